/*
 * Sets up the process-wide services once, when the app process starts: the local databases, image
 * loading, debug inspection, the HTTP and Retrofit clients, a shared Gson instance and the payment
 * settings. Other components reach them through get(context) or the static getService* helpers,
 * which cast the application context to this class. The Retrofit services, Gson and payment
 * configuration are instance fields, while the greenDAO session is static. All of them are
 * assigned in onCreate, so they are null until onCreate has finished.
 */
package com.soldedor.midasprincipal.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;

import com.esewa.android.sdk.payment.ESewaConfiguration;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.location.DaoMaster;
import com.soldedor.midasprincipal.auth.location.DaoSession;
import com.soldedor.midasprincipal.util.PKey;
import com.soldedor.midasprincipal.util.PurchaseEnv;
import com.soldedor.midasprincipal.util.Retrofit.ApiService;
import com.soldedor.midasprincipal.util.Retrofit.RequestHeader;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.ThemeColor;
import com.soldedor.midasprincipal.util.dao.MyDaoOpenHelper;
import com.soldedor.midasprincipal.util.retrofitv1.ApiService1;
import com.orm.SugarContext;

import brivevia.net.sctlib.MerchantCredentials;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppController extends MultiDexApplication {

    //to detect int inital load or not
    public static String initialload = "Y";
    public static Boolean bottomSheetUsed = false;


    /**
     * Works from any Context because it casts the application context rather than the context
     * itself. It throws ClassCastException if the manifest's application class is not
     * AppController.
     */
    public static AppController get(Context context) {
        return (AppController) context.getApplicationContext();
    }

    /**
     * attachBaseContext runs before onCreate. MultiDex.install here makes classes in secondary dex
     * files loadable before onCreate touches any of them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Casts the given Application directly, with no context lookup. The caller must pass this
     * app's Application object.
     */
    public static AppController getApp(Application app) {
        return (AppController) app;
    }

    /**
     * Static so that getDaoSession and getQuery work without an instance. It stays null until
     * onCreate opens the database.
     */
    private static DaoSession daoSession;

    /**
     * service and service1 share one Retrofit instance and the client with the header interceptor.
     * serviceyoutube uses a second client that has no header interceptor.
     */
    ApiService service;
    ApiService1 service1;
    ApiService1 serviceyoutube;
    Gson gson;


    public ApiService getService() {
        return service;
    }

    public ApiService1 getService1() {
        return service1;
    }

    public ApiService1 getServiceYoutube() {
        return serviceyoutube;
    }


    public Gson getGson() {
        return gson;
    }


    public static ApiService getService(Activity activity) {
        return AppController.get(activity).getService();
    }

    public static ApiService1 getService1(Activity activity) {
        return AppController.get(activity).getService1();
    }

    public static ApiService1 getServiceYoutube(Activity activity) {
        return AppController.get(activity).getServiceYoutube();
    }


    ESewaConfiguration eSewaConfiguration;

    public ESewaConfiguration getEsewa() {
        return eSewaConfiguration;
    }


    /**
     * Android runs this once per process, before any activity. The steps run in a fixed order, and
     * the theme colour and database are ready before any screen can ask for them.
     */
    @Override
    public void onCreate() {
        super.onCreate();

       //Initialize Sugar Library
        SugarContext.init(this);
        Fresco.initialize(this);

        Stetho.initializeWithDefaults(this);

        // Opens or creates the "green-db" database through the helper. getWritableDb runs any
        // schema creation on the main thread during startup.
        MyDaoOpenHelper moduleDb = new MyDaoOpenHelper(this, "green-db", null);
        Database db = moduleDb.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

        // Seeds ThemeColor with colorPrimary, so BaseActivity.changetheme has a colour before
        // anything overrides it.
        ThemeColor.setColor(ContextCompat.getColor(this, R.color.colorPrimary));

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // FLAG_DEBUGGABLE is set in debuggable builds. Those builds log full request and response
        // bodies, and other builds log nothing (Level.NONE).
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        // Timeouts are 20 s to connect and write and 40 s to read. The header interceptor is a
        // network interceptor, so it runs after the logging interceptor, and the logged request
        // does not yet carry those headers.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .addNetworkInterceptor(RequestHeader.getHeader(this.getApplicationContext()))
                .addInterceptor(logging)
                .build();

        // Same timeouts and logging as the main client, but no RequestHeader interceptor, so calls
        // to the YouTube host carry no app headers.
        okhttp3.OkHttpClient clientyoutube = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();


        // Retrofit rejects a base URL that does not end in "/", throwing IllegalArgumentException
        // from build().
        Retrofit retrofit = new Retrofit.Builder().baseUrl(URLs.host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // GsonConverterFactory.create() uses a default Gson, not the pretty-printing instance
        // built below.
        Retrofit retrofityoutube = new Retrofit.Builder().baseUrl(URLs.youtubehost)
                .client(clientyoutube)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        service = retrofit.create(ApiService.class);
        service1 = retrofit.create(ApiService1.class);

        // The ApiService1 interface is reused against youtubehost, so the same method declarations
        // resolve against a different base URL.
        serviceyoutube = retrofityoutube.create(ApiService1.class);


        // serializeNulls makes this Gson write null fields as explicit nulls instead of omitting
        // them. Pretty printing adds line breaks and indentation.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting().serializeNulls();
        gson = gsonBuilder.create();

        // Built once and handed out by getEsewa. The client id, secret and environment come from
        // PKey and PurchaseEnv.
        eSewaConfiguration = new ESewaConfiguration()
                .clientId(PKey.ekey())
                .secretKey(PKey.eskey())
                .environment(PurchaseEnv.getAppEnv());


        // Decodes the ic_school bitmap and hands it with the merchant fields to
        // MerchantCredentials. storeMerchantCredentials runs on every process start.
        Bitmap largeIcon= BitmapFactory.decodeResource(getResources(), R.mipmap.ic_school);
        (new MerchantCredentials(this))
                .setMerchantId("YOUR_MERCHANT_ID")
                .setIcon(largeIcon)
                .setmerchantPassword("YOUR_MERCHANT_PASSWORD")
                .setmerchantSignaturePasscode("YOUR_SIGNATURE_PASSCODE")
                .setmerchantUsername("YOUR_MERCHANT_USERNAME")
                .setIsSandbox(false)
                .storeMerchantCredentials();
    }

    /**
     * Android does not call onTerminate on production devices, so the Sugar release below only
     * runs in emulated processes.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();

        // Release Sugar Library
        SugarContext.terminate();
    }


    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Needs onCreate to have set daoSession. Before that, this call throws NullPointerException.
     */
    public static <T> QueryBuilder<T> getQuery(Class<T> clazz) {
        return daoSession.queryBuilder(clazz);
    }

}
