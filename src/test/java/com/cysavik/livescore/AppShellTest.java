/*
 * Drives the app's outer screens under Robolectric against the server that AppTest starts for each
 * test. It covers the splash screen storing admin settings before opening home, the interstitial
 * manager's click cap, back switch and always-show paths, native ad frames, the exit and privacy
 * screens, push notifications and the daily reminder alarm. Most tests build an activity with
 * start, act on it, then use nextStarted or waitFor to run the main looper until the asynchronous
 * result appears. Ad fill is off when each test begins and is on only after a test calls
 * MobileAds.setFill(true). Settings are written through AppPrefs before the screen that reads them
 * is built.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_activity.Live_Main_ExitActivity;
import com.cysavik.livescore.cup_activity.Live_PointTableActivity;
import com.cysavik.livescore.cup_activity.Live_ReminderBrocast;
import com.cysavik.livescore.cup_ads.AppPrefs;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.Master_SplashScreen;
import com.cysavik.livescore.cup_ads.PrivacyPolicy_Activity;
import com.cysavik.livescore.cup_api.NotifFirebaseMessagingService;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.RemoteMessage;

import java.nio.file.Files;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Start, settings, ads, exit, notifications. */
public class AppShellTest extends AppTest {
    /**
     * Takes the activity through Robolectric's setup, which runs create, start, post-create,
     * resume and visible, then returns the live instance.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void splashStoresTheAdminSettingsThenOpensHome() throws Exception {
        // The splash reads admin settings from the data file copied in AppTest's setup. The
        // getters' defaults of 1 and null make a key that was never stored fail the assertions
        // below.
        Master_SplashScreen splash = start(Master_SplashScreen.class);
        // The test name has the splash store its settings first and open home after, so the
        // settings are expected to be in place once the home intent appears.
        assertEquals(Live_HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(3, AppPrefs.getInt(splash, "CLICK", 1));
        assertEquals("ca-app-pub-3940256099942544/2247696110", AppPrefs.getString(splash, "AD_NATIVE", null));
    }

    @Test
    public void splashKeepsStoredSettingsWhenTheCallFails() throws Exception {
        // Replacing the whole file with an admin object that has no fields leaves the splash
        // nothing to store, which the test name counts as a failed call.
        Files.writeString(data.toPath(), "{\"admin\": {}}");
        // Written before the splash is built, so this 5 must survive the splash's run; the default
        // of 1 in the read below would show a dropped key.
        AppPrefs.setInt(context(), "CLICK", 5);
        Master_SplashScreen splash = start(Master_SplashScreen.class);
        assertEquals(Live_HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(5, AppPrefs.getInt(splash, "CLICK", 1));
    }

    @Test
    public void interstitialHonoursClickCapBackSwitchAndAlways() throws Exception {
        Activity activity = start(Activity.class);
        // The manager comes from getInstance, and clickCount is a static field, so the test sets
        // the starting count directly.
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        // With the cap at 3 and the count starting at 1, the test expects the first two calls to
        // be skipped, the third to wait for an ad, and the count to read 1 afterwards.
        AppPrefs.setInt(activity, "CLICK", 3);
        InterstitialAdManager.clickCount = 1;
        // Every later assertion counts onFinished calls in total across all the calls made through
        // this one callback.
        final AtomicInteger finished = new AtomicInteger();
        InterstitialAdManager.AdCallback count = new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finished.incrementAndGet();
            }
        };
        ads.loadAndShowAd(activity, count);
        ads.loadAndShowAd(activity, count);
        assertEquals("skipped turns finish at once", 2, finished.get());
        // Fill is switched on only now, so the two skipped turns had no ad to show, and the third
        // call has to load one before it finishes.
        MobileAds.setFill(true);
        ads.loadAndShowAd(activity, count);
        assertEquals("the third call waits for its ad", 2, finished.get());
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return finished.get() == 3;
            }
        });
        assertEquals(1, InterstitialAdManager.clickCount);

        // The assertion message calls AD_BACK 1 the back ad switched off: the callback must fire
        // at once and clickCount must stay at 1.
        AppPrefs.setInt(activity, "AD_BACK", 1);
        ads.loadAndShowAdOnBack(activity, count);
        assertEquals("back ad switched off", 4, finished.get());
        assertEquals(1, InterstitialAdManager.clickCount);

        // With fill off again, the always path is expected not to finish at once but to report a
        // single time after its load fails.
        MobileAds.setFill(false);
        ads.loadAndShowAdAlways(activity, count);
        assertEquals(4, finished.get());
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return finished.get() == 5;
            }
        });
        // Idling once more after the count reached 5 catches any second onFinished posted for the
        // same call.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("each call finishes once", 5, finished.get());

        // A Wi-Fi-only device has no mobile network info.
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the mobile entry while Wi-Fi reports connected checks that isNetworkConnected
        // copes when the mobile info is null.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(ads.isNetworkConnected(activity));
    }

    @Test
    public void adFramesShowOnFillAndHideOnNoFill() throws Exception {
        // Built while fill is still off from AppTest's setup, so this frame is expected to stay
        // hidden; the next two screens are built after fill is turned on.
        FrameLayout hidden = start(Live_Main_ExitActivity.class).findViewById(R.id.Admob_Native_Frame);
        MobileAds.setFill(true);
        FrameLayout filled = start(Live_Main_ExitActivity.class).findViewById(R.id.Admob_Native_Frame);
        // On the point table the same id names a RelativeLayout, so the banner check there is on a
        // different view type.
        RelativeLayout banner = start(Live_PointTableActivity.class).findViewById(R.id.Admob_Native_Frame);
        // Waits for the filled frame to gain its single ad child and the point table frame to turn
        // visible, since both ads load after their screens start.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return filled.getChildCount() == 1 && banner.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.VISIBLE, filled.getVisibility());
        // Checked last, so the hidden frame has had the whole wait to change and still must be
        // GONE.
        assertEquals(View.GONE, hidden.getVisibility());
    }

    @Test
    public void homeBackLeadsToExitScreenWhoseButtonsWork() throws Exception {
        Live_HomeActivity home = start(Live_HomeActivity.class);
        // Back on home is expected to open the exit screen rather than close the app. Robolectric
        // does not launch started intents, so the exit screen is built fresh below.
        home.onBackPressed();
        assertEquals(Live_Main_ExitActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        Live_Main_ExitActivity exit = start(Live_Main_ExitActivity.class);
        // A rating of 4 is expected to start the store page for the app's package, and the intent
        // is read at once with no wait.
        exit.rateBar.setRating(4);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=com.cysavik.livescore", store.getDataString());
        exit.notNowButton.performClick();
        assertTrue(exit.isFinishing());
        // A second exit screen is used because the first is already finishing; its back press must
        // be ignored, and only its exit button closes it here.
        Live_Main_ExitActivity other = start(Live_Main_ExitActivity.class);
        other.onBackPressed();
        assertFalse(other.isFinishing());
        other.exitButton.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void homeOpensPrivacyPolicyAndAdLink() throws Exception {
        // The link is stored before home is built, because home is expected to read it while
        // starting.
        AppPrefs.setString(context(), "HOME_AD_LINK", "http://scores.example/promo");
        Live_HomeActivity home = start(Live_HomeActivity.class);
        home.findViewById(R.id.policyimg).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicy_Activity.class.getName(), policy.getComponent().getClassName());
        home.homeAdLayout.performClick();
        assertEquals("http://scores.example/promo", shadowOf(home).getNextStartedActivity().getDataString());
        // The policy intent captured from home is reused, so the page starts exactly as home
        // launched it.
        PrivacyPolicy_Activity page = Robolectric.buildActivity(PrivacyPolicy_Activity.class, policy).setup().get();
        assertEquals(page.getString(R.string.privacy_policy), ((TextView) page.findViewById(R.id.policyText)).getText().toString());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Delivers one data message through the messaging service and returns the notification posted
     * with id 1. Only notification_type varies between calls, and a null type is passed to addData
     * as it is.
     */
    private static Notification pushed(String type) {
        NotifFirebaseMessagingService service = Robolectric.setupService(NotifFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("title", "Toss")
                .addData("body", "India bat first").addData("image", "http://scores.example/api/flags/IND.png")
                .addData("notification_type", type).addData("action_url", "http://scores.example/story").build());
        // Every message is read back under id 1, so each call sees the latest post with that id.
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void pushMessagePostsNotificationOpeningSplashOrLink() {
        Notification app = pushed("app");
        assertEquals("Toss", app.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("India bat first", app.extras.getString(Notification.EXTRA_TEXT));
        assertTrue("image fetched from the server", app.extras.containsKey(Notification.EXTRA_PICTURE));
        // getSavedIntent unwraps the PendingIntent, so the assertions see the intent that a tap on
        // the notification would fire.
        Intent opened = shadowOf(app.contentIntent).getSavedIntent();
        assertEquals(Master_SplashScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("notification", opened.getStringExtra("from"));

        // A url type is expected to open the message's action_url in a viewer instead of the app.
        Intent link = shadowOf(pushed("url").contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://scores.example/story", link.getDataString());

        // A missing type falls back to the same splash screen as the app type.
        Intent untyped = shadowOf(pushed(null).contentIntent).getSavedIntent();
        assertEquals(Master_SplashScreen.class.getName(), untyped.getComponent().getClassName());
    }

    @Test
    public void dailyAlarmPostsReminderOpeningTheApp() {
        // A zone where it is now 21:00, past the reminder's 18:30.
        TimeZone zone = TimeZone.getDefault();
        // Taken once, before the zone changes, and used both for the offset and for the later
        // check on the alarm time.
        long now = System.currentTimeMillis();
        // Offset in milliseconds that puts local time at 21:00 now, kept between minus and plus 12
        // hours. At 10:00 UTC: 21 − 10 + 12 = 23 hours, floorMod keeps 23, minus 12 gives +11. At
        // 23:00 UTC: 21 − 23 + 12 = 10, minus 12 gives −2. Either way now plus the offset lands on
        // 21:00.
        int offset = (int) Math.floorMod(21 * 3_600_000L - now % 86_400_000L + 43_200_000L, 86_400_000L) - 43_200_000;
        // SimpleTimeZone takes the raw offset as an int, which fits because it never exceeds 12
        // hours in milliseconds.
        TimeZone.setDefault(new SimpleTimeZone(offset, "21h"));
        // The zone is swapped only while home starts and schedules its alarm, and the finally
        // block restores it even if startup throws.
        try {
            start(Live_HomeActivity.class);
        } finally {
            TimeZone.setDefault(zone);
        }
        AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
        // peek leaves the alarm queued, and 18:30 has already passed in the chosen zone, so the
        // first trigger must fall after now rather than earlier today.
        assertTrue("the first reminder is still to come", shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime > now);
        // getNextScheduledAlarm removes the alarm from the queue and yields its PendingIntent,
        // unwrapped to the broadcast intent.
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(Live_ReminderBrocast.class.getName(), alarm.getComponent().getClassName());
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // No reminder exists before the broadcast, so the one found afterwards must come from
        // onReceive.
        assertNull(shadowOf(manager).getNotification(Live_ReminderBrocast.NOTIFICATION_ID));
        // The receiver is called directly with the alarm's own intent, as the alarm would deliver
        // it.
        new Live_ReminderBrocast().onReceive(context(), alarm);
        Notification reminder = shadowOf(manager).getNotification(Live_ReminderBrocast.NOTIFICATION_ID);
        assertEquals(Master_SplashScreen.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
