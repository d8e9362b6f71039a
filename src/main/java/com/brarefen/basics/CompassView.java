/*
 * Draws a dial turned by a heading: setAzimuth stores the angle and asks for a redraw, and onDraw
 * rotates the canvas against that angle so the red N keeps pointing north.
 */
package com.brarefen.basics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassView extends View {

    private final Paint paint = new Paint();
    private float azimuth;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getAzimuth() { return azimuth; }

    public void setAzimuth(float azimuth) {
        this.azimuth = azimuth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, r = Math.min(x, y);
        // Positive canvas rotation is clockwise, so at azimuth 90 the N, drawn half a radius above
        // centre, ends up on the left.
        canvas.rotate(-azimuth, x, y);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, y, r, paint);
        paint.setColor(Color.RED);
        paint.setTextSize(r / 4);
        canvas.drawText("N", x, y - r / 2, paint);
    }
}
