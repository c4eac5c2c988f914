/*
 * Implements MapCallback for a BoosterVip screen and keeps the screen it was built with; onResult
 * receives the result map.
 */
package app.boost.ui;

import purchases.MapCallback;

import com.quameza.gameboostermega.BoosterVip;

import java.util.Map;

public final class VipCallback implements MapCallback {
  public final BoosterVip boosterVip;

  public VipCallback(final BoosterVip boosterVip) {
    this.boosterVip = boosterVip;
  }

  @Override
  public final void onResult(final Map map) {
    throw null;
  }
}
