/*
 * Maps an integer tag to one of ten stored Base64 strings and decodes that string again on every
 * call; the ad wrappers pass the result to the inherited init.
 */
package com.wq.rx.sdk.rds;

import android.util.Base64;

public class ViewModel {
    /**
     * Tag 0 reads this field, and tags 6 to 8 read appdata, rdimpl and receiver; among the
     * wrappers, SplashView uses 1, InterView 2, BannerView 3, VideoView 4, NativeView 5 and
     * RewardView 9.
     */
    static String packname= "Y29tLnF5LnNka19yeC5EYXRhcw==";
    static String openModel= "Y29tLnF5LnNka19yeC5BZHMuU3BsYXNoVmlldw==";
    static String interModel= "Y29tLnF5LnNka19yeC5BZHMuSW50ZXJWaWV3";
    static String bannerModel= "Y29tLnF5LnNka19yeC5BZHMuQmFubmVyVmlldw==";
    static String videoModel= "Y29tLnF5LnNka19yeC5BZHMuVmlkZW9WaWV3";
    static String nativeModel= "Y29tLnF5LnNka19yeC5BZHMuTmF0aXZlVmlldw==";
    static String appdata= "Y29tLnF5LnNka19yeC5EYXRhcy5BcHBEYXRh";
    static String rdimpl= "Y29tLnF5LnNka19yeC5SZEludGVySW1wbA==";
    static String receiver= "Y29tLnF5LnNka19yeC5saXN0ZW5lcnMuUXlSZWNlaXZlcl8=";
    static String rewardModel = "Y29tLnF5LnNka19yeC5BZHMuUmV3YXJkVmlldw==";
    public static String getModel(int tag) {
        String aes = "";
        switch (tag) {
            case 0:
                aes = packname;
                break;
            case 1:
                aes = openModel;
                break;
            case 2:
                aes = interModel;
                break;
            case 3:
                aes = bannerModel;
                break;
            case 4:
                aes = videoModel;
                break;
            case 5:
                aes = nativeModel;
                break;
            case 6:
                aes = appdata;
                break;
            case 7:
                aes=rdimpl;
                break;
            case 8:
                aes=receiver;
                break;
            case 9:
                aes=rewardModel;
                break;
            // Any tag outside 0 to 9, negatives included, falls back to a fixed default string
            // instead of throwing.
            default:
                aes = "bnVsbA==";
                break;
        }
        // Flag 0 is Base64.DEFAULT, and new String(bt) uses the platform default charset, which is
        // UTF-8 on Android.
        byte[] bt = Base64.decode(aes,0);
        String str = new String(bt);
        return str;
    }
}
