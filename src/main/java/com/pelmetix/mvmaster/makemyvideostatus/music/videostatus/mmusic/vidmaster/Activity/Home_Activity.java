/*
 * Runs the app's home screen. onCreate asks for storage access, starts a Google native ad and an
 * interstitial ad, schedules a reminder broadcast two days ahead and starts an in-app update
 * check, then wires the five menu buttons. The Start and My Creation buttons share the
 * interstitial: when interstitialAd.a() is true they show a blocking loading dialog and post a
 * runnable one second later, otherwise they open the next screen at once and show a StartApp ad.
 * The update manager is a static shared instance set up in onCreate and read again in onResume.
 * Back opens an exit dialog instead of leaving.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callbacks.DialogDismissClickListener;
import callbacks.ExitAppClickListener;
import callbacks.InterstitialAdListener;
import app.listeners.HomeNativeAdLoader;
import app.listeners.HomeUnifiedAdPopulator;
import app.listeners.RateAppClickListener;
import callbacks.ShowCreatedVideosRunnable;
import callbacks.ShowInterstitialRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApiBroker;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.CreateAdLoaderBuilderTask;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.zzaeh;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Utils.ReminderBrodcast;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import ib.LaunchState;

import db.PrefKeys;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import util.PrefUtils;

import updater.FlexibleUpdateResumeListener;
import updater.ImmediateUpdateResumeListener;
import updater.InAppUpdateManager;
import updater.InstallStateUpdateListener;

@SuppressLint("WrongConstant")
public class Home_Activity extends AppCompatActivity {

	public UnifiedNativeAd nativeAd;

	public ImageView freeAppImage;
	public TextView freeAppText;
	public LinearLayout nativeAdLayout;
	public NativeAdDetails nativeAdDetails;

	public LinearLayout startButton, myCreationButton, shareButton, privacyButton, rateButton;

	/**
	 * Both storage permissions are checked together and requested together under request code 100.
	 */
	public String[] permissions = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
    /**
     * Built by a field initialiser, so it exists as soon as this activity is constructed, before
     * onCreate runs.
     */
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

	public Home_Activity() {
		new ArrayList<>();
	}

	// calling this method in onCreate..
	public static boolean hasPermissions(Context context, String... permissions) {
		// A null or empty list counts as all granted; otherwise the loop returns false at the
		// first permission not yet granted.
		if (permissions != null) {
			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// The answer to onCreate's request 100 is taken as it is. Asking again from here would
		// loop while the user keeps denying; a missing permission is asked for the next time this
		// screen is created.
	}

//loadiing dialog and int ads...
	public Dialog loadingDialog;
	public LottieAnimationView loadingAnimation;
	public static int adClickCount = 0;
	public InterstitialAd interstitialAd;
	public InAppUpdateManager appUpdateManager;

	/**
	 * Does nothing until nativeAdDetails has been set; after that the click is passed on to it
	 * with this activity.
	 */
	public void freeAppClick(View view) {
		if (nativeAdDetails != null) {
			nativeAdDetails.sendClick(this);
		}
	}

	/**
	 * Counts My Creation taps that take the direct path. It lives in this instance and starts at 0
	 * again whenever the activity is recreated, and each new value is written under "adone2".
	 */
	public int adShownCount=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		PreferenceManager.getDefaultSharedPreferences(this);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Asks only when at least one permission is missing; the answer comes back to
        // onRequestPermissionsResult.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 100);
        }

		nativeAdLayout = findViewById(R.id.ll_native);
		nativeAdLayout.setVisibility(View.VISIBLE);

		freeAppImage = findViewById(R.id.imgFreeApp);
		freeAppText = findViewById(R.id.txtFreeApp);

		// The container was made visible just above and is hidden again here, so it starts out
		// GONE.
		if (nativeAdLayout != null) {
			nativeAdLayout.setVisibility(View.GONE);
		}
		// native ad
		String adUnitId = PrefKeys.nativeAdId;
		c8.a.m(this, "context cannot be null");
		ClientApiBroker adClient = ClientApiHolder.instance.clientApiBroker;
		AdapterCreator adapterCreator = new AdapterCreator();
		// The loader builder is created for the native ad unit from PrefKeys; the steps below
		// configure it one at a time.
		AdLoaderBuilderImpl loaderBuilder = new CreateAdLoaderBuilderTask(adClient, this, adUnitId, adapterCreator).execute(this, false);
		HomeUnifiedAdPopulator adLoadedListener = new HomeUnifiedAdPopulator(this);
		// Each configuration step has its own try, so a RemoteException in one step is reported
		// and the later steps still run.
		try {
			loaderBuilder.setUnifiedNativeAdLoadedListener(new UnifiedNativeAdLoadedListenerWrapper(adLoadedListener));
		} catch (RemoteException e) {
			c8.a.f2("Failed to add google native ad listener", e);
		}
		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		videoOptionsBuilder.a = false;
		VideoOptions videoOptions = videoOptionsBuilder.build();
		NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
		nativeOptionsBuilder.e = videoOptions;
		NativeAdOptions nativeAdOptions = nativeOptionsBuilder.a();
		try {
			loaderBuilder.q3(new zzaeh(nativeAdOptions));
		} catch (RemoteException e) {
			c8.a.f2("Failed to specify native ad options", e);
		}
		HomeNativeAdLoader adListener = new HomeNativeAdLoader(this);
		try {
			loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
		} catch (RemoteException e) {
			c8.a.f2("Failed to set AdListener.", e);
		}
		AdLoader adLoader1;
		try {
			adLoader1 = new AdLoader(this, loaderBuilder.d4());
		} catch (RemoteException e) {
			c8.a.b2("Failed to build AdLoader.", e);
			adLoader1 = null;
		}
		// The native request puts one string in the builder's list d, while loadAd adds two.
		InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
		requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		InternalAdRequest nativeAdRequest = new InternalAdRequest(requestBuilder);
		try {
			// A loader that failed to build above stays null and loads nothing.
			if (adLoader1 != null) {
				adLoader1.loader.loadAd(AdRequestParcelFactory.create(adLoader1.context, nativeAdRequest));
			}
		} catch (RemoteException e) {
			c8.a.b2("Failed to load ad.", e);
		}

		//loading dialog ad...
		loadingDialog = new Dialog(this);
		// A transparent window background leaves only the dialog_adloading layout visible.
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		loadingDialog.setContentView(R.layout.dialog_adloading);
		// Back presses and outside taps can't dismiss this dialog, so it stays up until code
		// closes it.
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);

		loadingAnimation = loadingDialog.findViewById(R.id.lottianim);
		loadingAnimation.setAnimation("loading.json");
		loadingAnimation.f(true);

		//int ad:
		interstitialAd = new InterstitialAd(this);
		// The unit id and listener are set before loadAd is called. Any exception from these steps
		// is printed, and the rest of onCreate still runs.
		try {
            interstitialAd.setAdUnitId(PrefKeys.interstitialAdId);

				interstitialAd.c(new InterstitialAdListener(this));

			loadAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
// notification..
		try {
			// 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms, which is two days and still fits in int
			// arithmetic, added to the current time in milliseconds.
			final Long alertTime = new GregorianCalendar().getTimeInMillis() + 2 * 24 * 60 * 60 * 1000;

            Intent intent = new Intent(this, ReminderBrodcast.class);
			// Request code 1 with FLAG_UPDATE_CURRENT gives a matching PendingIntent every time,
			// so AlarmManager.set replaces the earlier alarm: each time this screen is created,
			// the reminder moves to two days from then.
			PendingIntent sender = PendingIntent.getBroadcast(this, 1,
					intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// schedule the reminder
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
			// RTC_WAKEUP treats alertTime as wall-clock time and wakes the device to deliver the
			// broadcast.
			alarmManager.set(AlarmManager.RTC_WAKEUP, alertTime, sender);
		} catch (Exception e) {
			e.printStackTrace();
		}

		//auto update...
		try {
			// The manager is created once and kept in a static field, so later home screens reuse
			// it, and onResume reads the same instance.
			if (InAppUpdateManager.instance == null) {
				InAppUpdateManager.instance = new InAppUpdateManager(this);
			}
			Log.d("InAppUpdateManager", "Instance created");
			appUpdateManager = InAppUpdateManager.instance;
			InAppUpdateManager.UpdateListener updateListener = new InAppUpdateManager.UpdateListener() {};
			appUpdateManager.updateListenerRegistry.a(new InstallStateUpdateListener(appUpdateManager, updateListener));
			Log.d("InAppUpdateManager", "Set update mode to : " + "FLEXIBLE");
			// 0 is the flexible update mode
			appUpdateManager.updateMode = 0;
			// The mode is set before checkForAppUpdate is called, and onResume picks its listener
			// from the same updateMode field.
			appUpdateManager.checkForAppUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}


			ScrollView scrollView = (ScrollView) findViewById(R.id.scrolllay);


		startButton = (LinearLayout) findViewById(R.id.btn_start);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When interstitialAd.a() is true, the blocking loading dialog is shown and
				// ShowInterstitialRunnable is posted to run one second later on the thread
				// handling this click; the click does nothing more itself.
				if (interstitialAd != null && interstitialAd.a()) {
					loadingDialog.show();
					loadingAnimation.g();
					new Handler().postDelayed(new ShowInterstitialRunnable(Home_Activity.this), 1000);
				} else {
					// On the direct path LaunchState.fromCreatedVideos is set false before
					// VideoList_Activity starts, while My Creation sets it true, so the flag
					// records which of the two buttons was used last.
					LaunchState.fromCreatedVideos = false;
					startActivity(new Intent(getApplicationContext(), VideoList_Activity.class));
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
						StartAppAd.showAd(getApplicationContext());
				}

			}
		});

		myCreationButton = (LinearLayout) findViewById(R.id.myCreation);
		myCreationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Same split as the Start button, but the delayed task is
                // ShowCreatedVideosRunnable and the direct path opens CreatedVideos_Activity.
                if (interstitialAd != null && interstitialAd.a()) {
					loadingDialog.show();
					loadingAnimation.g();
					new Handler().postDelayed(new ShowCreatedVideosRunnable(Home_Activity.this), 1000);
				} else {

					StartAppAd.showAd(getApplicationContext());
					// The pre-increment stores the new count: the first direct tap in this
					// instance writes 1, the second writes 2.
					++adShownCount;
					PrefUtils.putInt(Home_Activity.this, "adone2",
							adShownCount );

					LaunchState.fromCreatedVideos = true;
					Intent intent = new Intent(Home_Activity.this, CreatedVideos_Activity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

				}
			}
		});

		shareButton = (LinearLayout) findViewById(R.id.btn_share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//share app///
				String applicationId=getApplicationContext().getPackageName();
				// Shares a Play Store link built from this app's package name as plain text,
				// through a chooser so the user picks the target app.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT,
						"(Open it in Google Play Store to Download the Application)");
				String ShareSub =  "https://play.google.com/store/apps/details?id="+applicationId;
				intent.putExtra(Intent.EXTRA_TEXT, ShareSub);
				startActivity(Intent.createChooser(intent, "Share via"));
			}
		});

		privacyButton = (LinearLayout) findViewById(R.id.btn_privacy);
		privacyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any failure here, such as no app able to open the URL, is printed and the tap
				// has no other effect.
				try{
					String url = PrefKeys.privacyPolicyUrl;
					// With an empty URL the tap does nothing; the intent is built only when there
					// is a URL.
					if (!url.isEmpty()) {
						final Intent intent = new Intent(Intent.ACTION_VIEW);
						Integer colorInt;
						colorInt = Color.parseColor("#2D2C34");
						// parseColor of a six-digit hex gives an opaque colour with alpha 0xFF,
						// and the OR with 0xff000000 forces full alpha as well, so the toolbar
						// colour ends up as 0xFF2D2C34.
						colorInt = colorInt | 0xff000000;
						intent.putExtra(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON,
								BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_back));
						// An EXTRA_SESSION entry, even with a null binder, marks this ACTION_VIEW
						// intent as a Custom Tabs request; a browser without Custom Tabs support
						// still opens the URL normally.
						if (!intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
							Bundle bundle = new Bundle();
							bundle.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
							intent.putExtras(bundle);
						}
						intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);
						Bundle bundle = new Bundle();
						if (colorInt != null) {
							bundle.putInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, colorInt);
						}
						intent.putExtras(bundle);
						intent.putExtra(
								CustomTabsIntent.EXTRA_SHARE_STATE,
								CustomTabsIntent.SHARE_STATE_DEFAULT);

						intent.setData(Uri.parse(url));
						ContextCompat.startActivity(Home_Activity.this, intent, null);

					}
				}
				catch (Exception e){
					e.printStackTrace();
				}

			}
		});

		rateButton = (LinearLayout) findViewById(R.id.btn_rate);
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String applicationNamer =getApplicationContext().getPackageName();
				// The market: link goes to a store app; when no app handles it, startActivity
				// throws ActivityNotFoundException and the catch opens the web link instead.
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + applicationNamer));
				// NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
				// MULTIPLE_TASK opens it as a separate task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" +
									getApplicationContext().getPackageName())));
				}
			}
		});

	}

	//for auto update...
	@Override
	public void onResume() {
		// Reads the static manager set up in onCreate. Mode 0 gets the flexible listener and any
		// other value the immediate one; both are built with appUpdateManager, which was assigned
		// this same instance.
		InAppUpdateManager manager = InAppUpdateManager.instance;
		if (manager.updateMode == 0) {
			manager.playUpdateManager.a().a(new FlexibleUpdateResumeListener(appUpdateManager));
		} else {
			manager.playUpdateManager.a().a(new ImmediateUpdateResumeListener(appUpdateManager));
		}
		super.onResume();
	}

	@Override
	public void onBackPressed() {

		// Back never leaves directly: super.onBackPressed is not called, and a new exit dialog is
		// built on each press.
		final Dialog dialogs = new Dialog(Home_Activity.this);

		dialogs.setContentView(R.layout.dialog_exit);

		TextView rateus = dialogs.findViewById(R.id.rate_us);
		TextView no = (TextView) dialogs.findViewById(R.id.btnno);
		TextView cancel = dialogs.findViewById(R.id.btnexit);

		// The dismiss listener receives the dialog itself, while the rate and exit listeners
		// receive only this activity.
		rateus.setOnClickListener(new RateAppClickListener(this));

		no.setOnClickListener(new DialogDismissClickListener(this, dialogs));

		cancel.setOnClickListener(new ExitAppClickListener(this));

		// Back presses and outside taps don't close the dialog, so the user has to pick one of its
		// three buttons.
		dialogs.setCancelable(false);
		dialogs.setCanceledOnTouchOutside(false);

		dialogs.show();
	}



	// loads the interstitial ad
	public final void loadAd() {
		// Builds a request with two strings in the builder's list d and hands it to
		// interstitialAd.a_4.b. onCreate calls this right after the unit id and listener are set.
		InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
		requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
		requestBuilder.d.add("382F68C1AA05CE79574E0DEF39604705");
		InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);

		interstitialAd.a_4.b(adRequest);
	}




}
