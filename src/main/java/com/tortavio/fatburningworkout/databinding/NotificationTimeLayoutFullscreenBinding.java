/*
 * Binds notification_time_layout_fullscreen: a ConstraintLayout root holding an ImageView, a
 * TimePicker under the id datePicker1, a Button and two text views. inflate creates the tree and
 * passes it to bind, which resolves each child by id in a fixed order. bind either returns a
 * binding holding all of them or throws naming the first missing id. The root also fills the
 * notificationLayout field, so that field and getRoot refer to the same view.
 */
package com.tortavio.fatburningworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.fatburningworkout.R;

public final class NotificationTimeLayoutFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final TimePicker datePicker1;

  /**
   * Same object as rootView, the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final Button set;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleNoti;

  private NotificationTimeLayoutFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeNotification, @NonNull TimePicker datePicker1,
      @NonNull ConstraintLayout notificationLayout, @NonNull Button set, @NonNull TextView text,
      @NonNull TextView titleNoti) {
    this.rootView = rootView;
    this.closeNotification = closeNotification;
    this.datePicker1 = datePicker1;
    this.notificationLayout = notificationLayout;
    this.set = set;
    this.text = text;
    this.titleNoti = titleNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTimeLayoutFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTimeLayoutFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_time_layout_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTimeLayoutFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so a break keeps the failing id for the message
    // built after the block.
    missingId: {
      id = R.id.close_notification;
      ImageView closeNotification = ViewBindings.findChildViewById(rootView, id);
      if (closeNotification == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      TimePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is done and this entry can never cause the
      // missing-view exception; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout notificationLayout = (ConstraintLayout) rootView;

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_noti;
      TextView titleNoti = ViewBindings.findChildViewById(rootView, id);
      if (titleNoti == null) {
        break missingId;
      }

      return new NotificationTimeLayoutFullscreenBinding((ConstraintLayout) rootView,
          closeNotification, datePicker1, notificationLayout, set, text, titleNoti);
    }
    // getResourceName expands the numeric id into a full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
