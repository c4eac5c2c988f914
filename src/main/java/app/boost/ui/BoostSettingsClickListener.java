/*
 * Click handler for the BoostSettings screen, where kind picks the action. Kind 0 opens a help web
 * page with a VIEW intent, and every other kind deals with the overlay permission.
 */
package app.boost.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.quameza.gameboostermega.BoostSettings;

public final class BoostSettingsClickListener implements View.OnClickListener {
  public final int kind;
  public final BoostSettings settings;

  public BoostSettingsClickListener(final BoostSettings settings, final int kind) {
    this.kind = kind;
    this.settings = settings;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.kind) {
      case 0:
        final Uri uri = Uri.parse("https://support.google.com/googleplay/workflow/9827184");
        settings.startActivity(new Intent("android.intent.action.VIEW", uri));
        return;
      default:
        // Without overlay permission, this opens the system settings screen for this package with
        // request code 2323, so the answer comes back through BoostSettings' activity result. If
        // the permission is already granted, it only enables overlaySwitch.
        if (!Settings.canDrawOverlays(settings)) {
          final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
              Uri.parse("package:" + settings.getPackageName()));
          settings.startActivityForResult(intent, 2323);
        } else {
          settings.overlaySwitch.setEnabled(true);
        }
    }
  }
}
