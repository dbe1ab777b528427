/*
 * Builds the settings screen. attachContent inflates the layout and binds five views into
 * contentBinding. initViews then fills the version label and wires the click handlers. onClick
 * routes each tap by view id: privacy opens a web page, share sends a store link through a
 * chooser, and rating shows a RatingDialog and starts a coroutine tied to this activity.
 * attachContent must run before initViews, because initViews throws while contentBinding is still
 * null.
 */
package com.elvotix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.base.BaseActivity;
import app.index.DialogClickListener;
import app.index.DialogController;
import app.index.RatingDialog;
import app.index.TitleButtonClickHandler;
import app.index.SettingRatingCoroutine;

import com.elvotix.liners.databinding.SettingBinding;

import com.elvotix.liners.R;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import views.DialogBinding;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_VALUE = 0;
   public SettingBinding contentBinding;

   @Override
   public void attachContent(ViewGroup parent) {
      // The layout is inflated with attachToRoot false so that the returned view is the layout
      // root rather than parent; it is then added to parent by hand.
      View root = this.getLayoutInflater().inflate(R.layout.activity_setting, parent, false);
      parent.addView(root);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.privacy;
      // The lookups run in a fixed order, and missingId moves on before each one, so the error
      // names the first view that is absent. For example, if privacy and rating exist but share
      // does not, missingId is R.id.share when the chain falls through.
      CardView privacy = ViewBindings.findChildViewById(root, R.id.privacy);
      if (privacy != null) {
         missingId = R.id.rating;
         CardView rating = ViewBindings.findChildViewById(root, R.id.rating);
         if (rating != null) {
            missingId = R.id.share;
            CardView share = ViewBindings.findChildViewById(root, R.id.share);
            if (share != null) {
               missingId = R.id.version;
               CardView version = ViewBindings.findChildViewById(root, R.id.version);
               if (version != null) {
                  missingId = R.id.versionText;
                  TextView versionText = ViewBindings.findChildViewById(root, R.id.versionText);
                  if (versionText != null) {
                     // The root is cast to LinearLayoutCompat, so the layout's top view must be of
                     // that type or this throws ClassCastException.
                     this.contentBinding = new SettingBinding((LinearLayoutCompat)root, privacy, rating, share, version, versionText);
                     return;
                  }
               }
            }
         }
      }

      // This line is reached only when a lookup returned null. getResourceName gives the full
      // package:type/entry name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "v");
      switch (view.getId()) {
         case R.id.privacy:
            // startActivity throws ActivityNotFoundException when no app can handle the VIEW
            // intent. The catch prints the trace instead of letting the tap crash the screen.
            try {
               Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/app"));
               this.startActivity(viewIntent);
            } catch (Exception exception) {
               exception.printStackTrace();
            }
            break;
         case R.id.share:
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String packageName = this.getPackageName();
            // The shared text is this app's store listing URL, built from the running package
            // name.
            String shareText = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            this.startActivity(Intent.createChooser(sendIntent, this.getString(R.string.share)));
            break;
         case R.id.rating:
            // dialog.binding is read only after show(). If it is still unset, the check below
            // throws.
            RatingDialog dialog = new RatingDialog(this);
            dialog.show();
            DialogController controller = new DialogController(this);
            DialogBinding dialogBinding = dialog.binding;
            if (dialogBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            dialogBinding.actionCard.setOnClickListener(new DialogClickListener(dialog, controller));
            // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingRatingCoroutine(this, dialog).run(continuation));
            break;
         default:
            return;
      }
   }

   @Override
   public int getLeftIconRes() {
      return R.mipmap.icon_back;
   }

   @Override
   public String getTitleText() {
      String title = this.getString(R.string.setting);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.setting)");
      return title;
   }

   @Override
   public void initViews() {
      // Each use re-reads contentBinding and throws UninitializedPropertyAccessException named
      // "binding" if attachContent has not set it yet.
      SettingBinding settingBinding = this.contentBinding;
      if (settingBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         settingBinding.versionText.setText(this.getString(R.string.version, "1.1.1"));
         // The title bar's left button, which shows the back icon from getLeftIconRes, gets its
         // own handler. The three cards share this activity's onClick.
         this.setLeftClickListener(new TitleButtonClickHandler(this));
         settingBinding = this.contentBinding;
         if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            settingBinding.rating.setOnClickListener(this);
            settingBinding = this.contentBinding;
            if (settingBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               settingBinding.share.setOnClickListener(this);
               settingBinding = this.contentBinding;
               if (settingBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  settingBinding.privacy.setOnClickListener(this);
               }
            }
         }
      }
   }
}
