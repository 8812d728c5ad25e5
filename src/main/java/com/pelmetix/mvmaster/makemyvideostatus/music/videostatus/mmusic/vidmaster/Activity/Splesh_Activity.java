/*
 * Shows the splash layout while a background task fetches ad configuration, and posts
 * SplashStartRunnable to run 3000 ms later. FetchConfigTask posts an app id and type "0" with an
 * API key header to an endpoint given by CipherClient, then parses the JSON reply. When "success"
 * is true, it copies ad unit ids and a privacy policy URL from "data" into static PrefKeys fields,
 * and it may initialize the StartApp SDK. The fetch and the timer are not linked, so a slow reply
 * can land after the runnable has run, and later screens read whatever PrefKeys holds at that
 * moment.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import app.listeners.SplashStartRunnable;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import db.PrefKeys;

import gb.AdPlatform;
import model.VideoItem;

import java.io.IOException;
import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splesh_Activity extends Activity {
    public ArrayList<VideoItem> adSlots = new ArrayList<>();
    /**
     * Gets one entry per element of "type1", in response order, including elements whose platform
     * matches neither known name.
     */
    public ArrayList<AdPlatform> platforms = new ArrayList<>();
    /**
     * Set on the background thread from the "success" field, and stays false if the request or
     * parsing fails before that point.
     */
    public boolean configSuccess;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splesh);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PreferenceManager.getDefaultSharedPreferences(this);
        adSlots.clear();
        // execute() uses the default serial AsyncTask executor.
        new FetchConfigTask().execute();
        StartAppAd.disableSplash();
        // The delay is fixed at 3000 ms and does not wait for FetchConfigTask to finish.
        new Handler().postDelayed(new SplashStartRunnable(this), 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("StaticFieldLeak")
    public class FetchConfigTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            HttpPost httpPost = new HttpPost(CipherClient.Adsapi());
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            try {
                ArrayList params = new ArrayList(3);
                params.add(new BasicNameValuePair("app_id", CipherClient.Appid()));
                params.add(new BasicNameValuePair("type", "0"));
                httpPost.setHeader("X-API-KEY", CipherClient.Apikey());
                httpPost.setEntity(new UrlEncodedFormEntity(params));
                // The request runs on the task thread; an IOException here ends the task with
                // PrefKeys unchanged.
                HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
                String responseBody = EntityUtils.toString(httpResponse.getEntity());
                if (responseBody == null) {
                    return null;
                }
                JSONObject jsonObject = new JSONObject(responseBody);
                // getBoolean throws JSONException when "success" is missing, and the catch below
                // ends the task.
                Splesh_Activity.this.configSuccess = jsonObject.getBoolean("success");
                if (!Splesh_Activity.this.configSuccess) {
                    return null;
                }
                jsonObject = jsonObject.getJSONObject("data");
                // "type1" is required: if it is missing, the whole fetch is abandoned before any
                // ad id is stored.
                JSONArray adsArray = jsonObject.getJSONArray("type1");
                // "type4" has its own try block, so a missing privacy policy does not stop the ad
                // ids from being read.
                try {
                    jsonObject = jsonObject.getJSONObject("type4");
                    if (jsonObject != null) {
                        PrefKeys.privacyPolicyUrl = jsonObject.getString("privacy_policy");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adsArray.length() != 0) {
                    for (int i = 0; i < adsArray.length(); i++) {
                        // Every entry needs all four string keys and "id"; a missing key throws
                        // and skips the rest of the array, while the ids stored from earlier
                        // entries remain.
                        JSONObject adObject = adsArray.getJSONObject(i);
                        int id = adObject.getInt("id");
                        String appId = adObject.getString("appid");
                        String adsId = adObject.getString("adsid");
                        String platformName = adObject.getString("platform_name");
                        String platformType = adObject.getString("platform_type");
                        AdPlatform adPlatform = new AdPlatform();
                        String nativeType = "Native Advanced";
                        String adMobName = "Ad Mob";
                        // 65535 means no match: it is neither 0 nor 1, so an unknown platform
                        // skips both branches below.
                        char choice = 65535;
                        // The hash case only narrows the choice, and equals confirms it, so a
                        // different string with the same hash still ends as no match.
                        switch (platformName.hashCode()) {
                            case -125885996:
                                if (platformName.equals("StartApps")) {
                                    choice = 1;
                                    break;
                                }
                                break;
                            case 1954277763:
                                if (platformName.equals(adMobName)) {
                                    choice = 0;
                                    break;
                                }
                                break;
                        }
                        // Choice 0 goes to the ad-unit branch, and choice 1 is used only when the
                        // type is exactly "Start APP ID".
                        if (choice != 0) {
                            if (choice == 1) {
                                if (platformType.equals("Start APP ID")) {
                                    PrefKeys.startAppId = adsId;
                                    StartAppSDK.init(Splesh_Activity.this, adsId, true);
                                    StartAppAd.disableSplash();
                                }
                            }
                        } else {
                            // The sentinel is reset before the second switch, so the platform
                            // result cannot leak into the type match.
                            choice = 65535;
                            switch (platformType.hashCode()) {
                                case -1793901045:
                                    if (platformType.equals(nativeType)) {
                                        choice = 2;
                                        break;
                                    }
                                    break;
                                case -1791177635:
                                    if (platformType.equals("Banner 1")) {
                                        choice = 0;
                                        break;
                                    }
                                    break;
                                case 320150621:
                                    if (platformType.equals("Interstitial 1")) {
                                        choice = 1;
                                        break;
                                    }
                                    break;
                            }
                            // A later entry of the same type overwrites an earlier one; for
                            // example, two "Banner 1" entries leave the second adsId in
                            // bannerAdId.
                            if (choice == 0) {
                                PrefKeys.bannerAdId = adsId;
                            } else if (choice == 1) {
                                PrefKeys.interstitialAdId = adsId;
                            } else if (choice == 2) {
                                PrefKeys.nativeAdId = adsId;
                            }
                        }
                        Splesh_Activity.this.platforms.add(adPlatform);
                    }
                    int typeId = AdPlatform.typeId;
                }
                return null;
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
