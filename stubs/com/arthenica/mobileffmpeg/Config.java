// Stand-in for mobile-ffmpeg's Config (holds the log and statistics callbacks that e4.c_2 feeds).
package com.arthenica.mobileffmpeg;

public class Config {
    public static e4.f_2 a;
    public static e4.j_2 c;
}
