/*
 * Animates three translucent sine-wave bands, each filled from its curve down to the bottom edge.
 * The view schedules a redraw every 40 ms while shown. Phase comes from uptime, so the waves drift
 * at a fixed rate no matter how often frames are drawn.
 */
package com.bridenex.app.views.multiWave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bridenex.app.R;

/**
 * 多层波浪动画头部，从底部向上绘制几层相位不同的正弦波
 */
public class MultiWaveHeader extends View {
    /**
     * The wavelength is the view width times the first value: 1.4 gives a wave 40% longer than the
     * view. A negative speed moves that layer in the opposite direction.
     */
    private static final float[][] WAVES = {{1f, 0.35f, 0.9f}, {1.4f, 0.5f, -0.6f}, {0.8f, 0.7f, 0.4f}};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.green));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // A zero-sized view draws nothing and schedules no redraw.
        if (w == 0 || h == 0) return;
        // With amplitude h/8 around the midline h/2, the curves stay between 3h/8 and 5h/8.
        float amplitude = h / 8f;
        double time = SystemClock.uptimeMillis() / 1000.0;
        // 每层: {波长倍数, 透明度, 速度}
        for (float[] wave : WAVES) {
            path.reset();
            path.moveTo(0, h);
            // Speed 0.9 advances the phase by 0.9π radians per second, so that layer repeats every
            // 2.2 s or so.
            double phase = time * wave[2] * Math.PI;
            // Samples the curve every 8 px. The width may not be a multiple of 8, so the path is
            // finished by the line to (w, h) after the loop.
            for (int x = 0; x <= w; x += 8) {
                path.lineTo(x, (float) (h / 2f + amplitude * Math.sin(2 * Math.PI * x / (w * wave[0]) + phase)));
            }
            path.lineTo(w, h);
            path.close();
            // Alpha is a fraction of 255: 0.35 gives 89, 0.5 gives 127 and 0.7 gives 178.
            paint.setAlpha((int) (255 * wave[1]));
            canvas.drawPath(path, paint);
        }
        // Keeps animating only while the view is shown; once it is hidden, no further redraw is
        // scheduled from here.
        if (isShown()) postInvalidateDelayed(40);
    }
}
