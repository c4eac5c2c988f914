// Stands in for an internal class of material's time picker (o does nothing here).
package com.google.android.material.timepicker;

public class e_2 {
    public void o() {
    }
}
