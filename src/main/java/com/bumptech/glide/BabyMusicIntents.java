package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import in.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity;

/**
 * Builds the intent that opens the baby music screen. BabyMusicActivity reads the int extra
 * "MUSIC_TYPE": 0 plays baby music, any other value pregnancy music.
 */
public final class BabyMusicIntents {
    private BabyMusicIntents() {
    }

    public static Intent createBabyMusicIntent(int musicType, Context context) {
        Intent intent = new Intent(context, BabyMusicActivity.class);
        intent.putExtra("MUSIC_TYPE", musicType);
        return intent;
    }
}
