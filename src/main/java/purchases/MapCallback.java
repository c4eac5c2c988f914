/*
 * Callback that receives a raw Map result from the billing service.
 */
package purchases;

import java.util.Map;

/**
 * A callback kept in the billing service's vipCallbacks.
 */
public interface MapCallback {
    void onResult(Map map);
}
