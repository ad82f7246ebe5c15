/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which cannot be had here: it
 * is not served by the registry, and it is a sign-in service that needs a SIM card, a carrier
 * network and NetEase's servers. This one lets the app's code run: it never shows the carrier login
 * page and contacts no host. Listeners are answered at once, on the calling thread:
 *  - prefetchMobileNumber: onGetMobileNumberError (no SIM/carrier here), unless a test has set a
 *    stand-in number with standInSetMobileNumber, then onGetMobileNumberSuccess with it;
 *  - onePass: onGetTokenError, unless a test has set a stand-in token (access code) with
 *    standInSetToken, then onGetTokenSuccess with it.
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.util.Log;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String TAG = "QuickLoginStandIn";
    /**
     * Stand-in YDToken handed to every callback. Once a stand-in number is set it ends in that
     * number, hidden digits read as 0 ("139****0000" gives "standin-yd-token:13900000000"); the
     * stand-in server, in Yidun's place, signs in the phone the token names.
     */
    public static volatile String STANDIN_YD_TOKEN = "standin-yd-token";

    private static QuickLogin instance;

    private static volatile String standInMobileNumber;
    private static volatile String standInAccessCode;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        Log.i(TAG, "getInstance(businessId=" + businessId + "): stand-in, no carrier sign-in");
        return instance;
    }

    public void setDebugMode(boolean debug) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String number = standInMobileNumber;
        if (listener == null) {
            return;
        }
        if (number != null) {
            Log.i(TAG, "prefetchMobileNumber: stand-in number " + number);
            listener.onGetMobileNumberSuccess(STANDIN_YD_TOKEN, number);
        } else {
            Log.i(TAG, "prefetchMobileNumber: error, no SIM/carrier here");
            listener.onGetMobileNumberError(STANDIN_YD_TOKEN,
                    "stand-in: no SIM card or carrier network, cannot prefetch the number");
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        String accessCode = standInAccessCode;
        if (listener == null) {
            return;
        }
        if (accessCode != null) {
            Log.i(TAG, "onePass: stand-in access code");
            listener.onGetTokenSuccess(STANDIN_YD_TOKEN, accessCode);
        } else {
            Log.i(TAG, "onePass: error, no carrier sign-in here");
            listener.onGetTokenError(STANDIN_YD_TOKEN,
                    "stand-in: no carrier sign-in available, no token");
        }
    }

    /** Closes the carrier login page; the stand-in never shows one, so it only logs the call. */
    public void quitActivity() {
        Log.i(TAG, "quitActivity (stand-in, no page to close)");
    }

    /**
     * Stand-in only (not an SDK member): the masked number prefetch answers with, or null (the
     * default) to answer with an error.
     */
    public static void standInSetMobileNumber(String maskedNumber) {
        standInMobileNumber = maskedNumber;
        STANDIN_YD_TOKEN = "standin-yd-token"
                + (maskedNumber == null ? "" : ":" + maskedNumber.replace('*', '0'));
    }

    /**
     * Stand-in only (not an SDK member): the access code onePass answers with, or null (the
     * default) to answer with an error.
     */
    public static void standInSetToken(String accessCode) {
        standInAccessCode = accessCode;
    }
}
