/*
 * Handles loudness-codec updates for one controller by returning each parameter bundle it receives
 * unchanged.
 */
package com.core;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import com.loudness.LoudnessController;

public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
   public final LoudnessController owner;

   public LoudnessListener(LoudnessController owner) {
      this.owner = owner;
   }

   public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle bundle) {
      return bundle;
   }
}
