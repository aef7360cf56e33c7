/*
 * Stand-in for IndicatorSeekBar (not served): a SeekBar with a number of ticks; stopping on a
 * position tells the listener the index of the tick nearest to it.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.util.ChoiceResult;
import choice.SwitchResultCallback;

public class IndicatorSeekBar extends SeekBar {
    private int tickCount = 5;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            tickCount = attrs.getAttributeIntValue(null, "tickCount", tickCount);
        }
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setOnSeekChangeListener(SwitchResultCallback listener) {
        // Reports only on release, unlike the library, which also reports while seeking.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ChoiceResult result = new ChoiceResult();
                result.index = Math.round(1f * getProgress() / getMax() * (tickCount - 1));
                listener.onChoiceResult(result);
            }
        });
    }
}
