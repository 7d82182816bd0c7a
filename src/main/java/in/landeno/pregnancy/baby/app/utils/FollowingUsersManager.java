/*
 * Keeps the set of followed user IDs in memory and mirrors it as JSON in CacheStore under
 * "following_user_list". A single shared instance is created lazily with the application context.
 * Its constructor restores the set from the cache, or, when nothing is stored, queues a
 * HolderActionRunnable on the single-thread executor. addFollowing and removeFollowing change the
 * set and then rewrite the whole JSON, so the cache matches the set after each call.
 */
package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;

import com.google.gson.Gson;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;
import app.network2.ApiService;
import app.tracker.CacheStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FollowingUsersManager {
    /**
     * Because the executor has one thread, queued tasks run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static FollowingUsersManager instance;
    public final Context context;
    public HashSet followingIds;
    public final ApiService repository;

    public FollowingUsersManager(Context context) {
        this.repository = ((SingletonComponentImpl) (AppEntryPoint) g20.l.r(context, AppEntryPoint.class)).getStore();
        this.followingIds = new HashSet();
        // Keeps the application context, so a passed Activity is not retained.
        this.context = context.getApplicationContext();
        try {
            CacheStore cacheStore = CacheStore.getInstance(this.context);
            cacheStore.getClass();
            String savedIds = CacheStore.getString("following_user_list");
            if (savedIds.isEmpty()) {
                // With no saved list, the set stays empty and the task receives this manager with
                // code 19.
                executor.execute(new HolderActionRunnable(this, 19));
                return;
            }
            this.followingIds = (HashSet) new Gson().fromJson(savedIds, new StringSetTypeToken().getType());
        } catch (Exception e) {
            // Any failure while restoring is recorded, and the set keeps the empty value assigned
            // above.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static FollowingUsersManager getInstance(Context context) {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (FollowingUsersManager.class) {
                if (instance == null) {
                    instance = new FollowingUsersManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void addFollowing(int i) {
        this.followingIds.add(Integer.valueOf(i));
        CacheStore cacheStore = CacheStore.getInstance(this.context);
        String json = new Gson().toJson(this.followingIds);
        cacheStore.getClass();
        CacheStore.putString("following_user_list", json);
    }

    public final ArrayList getFollowingIds() {
        // Returns a copy, so callers cannot change the internal set through it.
        return new ArrayList(this.followingIds);
    }

    public final void removeFollowing(int i) {
        this.followingIds.remove(Integer.valueOf(i));
        CacheStore cacheStore = CacheStore.getInstance(this.context);
        String json = new Gson().toJson(this.followingIds);
        cacheStore.getClass();
        CacheStore.putString("following_user_list", json);
    }
}
