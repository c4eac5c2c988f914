// Stands in for the ripple library's circle view (one ring of RippleBackground's pulse).
package ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class RippleCircle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleCircle(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
