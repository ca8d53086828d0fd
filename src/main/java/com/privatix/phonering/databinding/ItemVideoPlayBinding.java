/*
 * Abstract binding for the video playback item, exposing the player view and three action text
 * views and holding a @Bindable VideoBean. As a DirtyFlagBinding, setting the item leads to one
 * scheduled pass. Static inflate and bind methods create it from R.layout.item_video_play with the
 * default component.
 */
package com.privatix.phonering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.privatix.phonering.R;
import com.privatix.phonering.data.bean.video.VideoBean;
import com.welsalia.modulecommon.util.TextBindingAdapter;

/** Binding of R.layout.item_video_play. */
public abstract class ItemVideoPlayBinding extends DirtyFlagBinding {
  /**
   * The player view is public, so callers can attach a player to it directly.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView setCallVideo;

  @NonNull
  public final TextView setWallpaper;

  @NonNull
  public final TextView share;

  /**
   * Set through the abstract setItem; getItem returns the stored reference.
   */
  @Bindable
  protected VideoBean mItem;

  /**
   * The three TextViews share a type, so callers must keep this argument order or the action views
   * will be swapped.
   */
  protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, TextView setCallVideo, TextView setWallpaper, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.setCallVideo = setCallVideo;
    this.setWallpaper = setWallpaper;
    this.share = share;
  }

  public abstract void setItem(@Nullable VideoBean item);

  @Nullable
  public VideoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_video_play with the default binding component.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_video_play.
    return (ItemVideoPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_play);
  }
}
