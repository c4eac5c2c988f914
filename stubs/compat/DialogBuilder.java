// Stands in for appcompat's AlertDialog.Builder: c holds the parameters, c() builds the dialog.
package com.google.android.gms.internal.ads;

import android.content.Context;

import compat.CompatDialog;
import compat.DialogParams;

public class zq0 {
    public final DialogParams c;

    public zq0(Context context) {
        c = new DialogParams(context);
    }

    public CompatDialog c() {
        return new CompatDialog(c);
    }
}
