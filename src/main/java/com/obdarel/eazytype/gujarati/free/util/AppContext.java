/*
 * Application subclass that prepares shared services when the process starts and then holds
 * objects that other classes reach through the application context. onCreate configures Gifex with
 * an OkHttp client, records the first-launch time once, and clears buttonShouldBeDisplayed on
 * Android releases 10 and later. It also initialises Firebase and the Mobile Ads SDK. A single
 * banner AdView is created on first use by createBannerAdView and handed out by getAdView, which
 * AdsUtil uses to fill the keyboard's ad container.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.utils.ExceptionUtils;
import com.gifskey.PupupListItemsUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdarel.eazytype.gujarati.free.shoppingcart.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;

import org.jalvino.gifex.Gifex;

public class AppContext extends MultiDexApplication {

    /**
     * Static, so it holds the last client built by getExternalOkHttpClient for the whole process.
     */
    public static OkHttpClient okHttpClient;
    
    @Override
    public void onCreate() {
        super.onCreate();

        initGifskey();

        // Reading the field makes sure MyUtils is initialised.
        ArrayList<String> wordList = MyUtils.wordList;

        final String PREFS = "AdHandlerPref";
        final String INSTALLATIONTIME = "InstallationTime";
        // -1 marks a missing value; the current time is written only on the first launch, so later
        // starts keep the original installation time.
        long installationTime = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(INSTALLATIONTIME, -1);
        if(installationTime == -1){
            long time = Calendar.getInstance().getTimeInMillis();
            getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(INSTALLATIONTIME, time).apply();
        }

        PupupListItemsUtils.saveGifsKeywords(AppContext.this);

        String release = Build.VERSION.RELEASE;
        // A release without a minor part (e.g. "10") is taken whole.
        int dotIndex = release.indexOf('.');
        // For "11.0.1" the dot is at index 2 and the substring keeps one digit after it, giving
        // "11.0" and 11.0; "8.1.0" gives 8.1, which leaves the flag true.
        String modifiedSdkVersion = dotIndex < 0 ? release : release.substring(0, dotIndex + 2);
        double modifiedVersion = Double.parseDouble(modifiedSdkVersion);
        if(!(modifiedSdkVersion.length() > release.length()) && (modifiedVersion >= 10.0)){
            buttonShouldBeDisplayed = false;
        }

        // Initialize the Mobile Ads SDK.
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Register the test devices.
        List<String> testDeviceIds = Arrays.asList("470B337FC7591B2C51D19A09DA9B2CEB", "B3EEABB8EE11C2BE770B684D95219ECB", "F8B61664ABD121C7D3F371D65F6AB75A",
        "FACD211D9B073FD1558EB7B75E7F9C3E");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    public ArrayList<AppCompatActivity> activities = new ArrayList<AppCompatActivity>();
    /**
     * True by default and cleared in onCreate when the parsed release is 10.0 or higher.
     */
    public boolean buttonShouldBeDisplayed=true;
    /**
     * The one banner shared across containers; only createBannerAdView assigns it.
     */
    public AdView mAdView;

    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Builds the banner once and caches it in mAdView, and later calls return the same instance.
     * With no connected network it returns null and creates nothing, even when mAdView already
     * exists.
     */
    public AdView createBannerAdView() {
        if(mAdView==null && isNetworkAvailable()){
            AdView adView = new AdView(getApplicationContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mAdView = adView;
            return mAdView;
        }else if(isNetworkAvailable()&&mAdView!=null){
            return mAdView;
        }
        return null;
    }
    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no active network.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Unlike createBannerAdView, this never creates the view; it also returns null when ads should
     * not be shown, and callers such as AdsUtil stop there.
     */
    public AdView getAdView() {
        if(isNetworkAvailable()&&mAdView!=null&&MyUtils.shouldShowAds(this)){
            return mAdView;
        }else {
            return null;
        }
    }


    /**
     * A new client is built on every call and stored in the static field; if construction fails,
     * the previous value is returned, or null on a first call.
     */
    public OkHttpClient getExternalOkHttpClient() {
        try {
            okHttpClient =	new OkHttpClient();
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e){
            e.printStackTrace();
        } catch (Exception e) {
            String st = ExceptionUtils.getStackTraceString(e);
            FirebaseCrashlytics.getInstance().log(st);
        }
        return okHttpClient;
    }

    /**
     * 300 * 1024 * 1024 sets the disk cache limit to 314,572,800 bytes.
     */
    public final void initGifskey() {
        Gifex.init(new Gifex.Configuration()
                .httpClient(getExternalOkHttpClient())
                .diskCacheLimit(300 * 1024 * 1024)
                .prefetchImages(false)
                .showSearchBar(false));
    }

    public LatinIME latinIME;
    public KeyboardSwitcher keyboardSwitcher;

    public void setKeyboardSwitcher(KeyboardSwitcher keyboardSwitcher) {
        this.keyboardSwitcher = keyboardSwitcher;
    }

    public void setLatinIME(LatinIME ime){
        this.latinIME = ime;
    }

    /**
     * Inserts toPrepend at index 0 of every inner list in place and returns the same outer list;
     * [[1,2],[3]] with 0 becomes [[0,1,2],[0,3]], and an empty outer list comes back unchanged.
     */
    public static ArrayList<ArrayList<Integer>> prependToEach(Integer toPrepend, ArrayList<ArrayList<Integer>> current){
        for (ArrayList<Integer> i : current){
            i.add(0, toPrepend);
        }
        return  current;
    }
}
