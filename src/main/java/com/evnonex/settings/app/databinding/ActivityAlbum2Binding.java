/*
 * Holds typed, final references to the views of the activity_album2 layout so callers can reach
 * each one without its own id lookup. Both inflate overloads inflate that layout detached and pass
 * the root to bind, and bind can also wrap a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, naming the first id it could not find. The root must be a RelativeLayout, and no field
 * changes after construction.
 */
package com.evnonex.settings.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evnonex.settings.app.R;

public final class ActivityAlbum2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageView chosenAlbumPhoto;

  @NonNull
  public final RelativeLayout chosenMusicPlayingLL;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final MaterialButton library;

  @NonNull
  public final LottieAnimationView musicPlayingAnim;

  @NonNull
  public final MaterialTextView musicTitle;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same view, and it can never cause the missing-view error.
   */
  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RecyclerView rvMusicAlbums;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private so that instances come only from bind, which reaches this call only after every lookup
   * has returned a non-null view.
   */
  private ActivityAlbum2Binding(@NonNull RelativeLayout rootView, @NonNull MaterialButton backButton,
      @NonNull ImageView chosenAlbumPhoto, @NonNull RelativeLayout chosenMusicPlayingLL,
      @NonNull ImageView doneButton, @NonNull MaterialButton library,
      @NonNull LottieAnimationView musicPlayingAnim, @NonNull MaterialTextView musicTitle,
      @NonNull RelativeLayout one, @NonNull RecyclerView rvMusicAlbums,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chosenAlbumPhoto = chosenAlbumPhoto;
    this.chosenMusicPlayingLL = chosenMusicPlayingLL;
    this.doneButton = doneButton;
    this.library = library;
    this.musicPlayingAnim = musicPlayingAnim;
    this.musicTitle = musicTitle;
    this.one = one;
    this.rvMusicAlbums = rvMusicAlbums;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is used only to build layout
    // params. Attaching happens below, so both overloads take the same path into bind.
    View root = inflater.inflate(R.layout.activity_album2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbum2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that failed, so the
    // code after the block can report it. Reaching the return means every view was found.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so this assignment checks the type. A view that has this id
      // but a different class throws ClassCastException instead of the missing-view error.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chosenAlbumPhoto;
      ImageView chosenAlbumPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chosenAlbumPhoto == null) {
        break missingId;
      }

      id = R.id.chosenMusicPlayingLL;
      RelativeLayout chosenMusicPlayingLL = ViewBindings.findChildViewById(rootView, id);
      if (chosenMusicPlayingLL == null) {
        break missingId;
      }

      id = R.id.done_button;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.library;
      MaterialButton library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.music_playing_anim;
      LottieAnimationView musicPlayingAnim = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayingAnim == null) {
        break missingId;
      }

      id = R.id.music_title;
      MaterialTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only after the seven lookups above have succeeded.
      RelativeLayout one = (RelativeLayout) rootView;

      id = R.id.rvMusicAlbums;
      RecyclerView rvMusicAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicAlbums == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and one end up as the same
      // object.
      return new ActivityAlbum2Binding((RelativeLayout) rootView, backButton, chosenAlbumPhoto,
          chosenMusicPlayingLL, doneButton, library, musicPlayingAnim, musicTitle, one,
          rvMusicAlbums, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Because the lookups stop at the first failure, only the earliest missing view in the order
    // above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
