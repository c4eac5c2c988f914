// Stands in for material's CarouselLayoutManager (library internal: i0 does nothing here).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void i0() {
    }
}
