// Stand-in for FAImageView (not served here): shows its frames one after another on a Handler.
package kr.pe.burt.android.lib.faimageview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class FAImageView extends ImageView {
    private final List<Integer> frames = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval;
    private boolean loop;
    private int index;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (index == frames.size()) {
                if (!loop || frames.isEmpty()) {
                    return;
                }
                index = 0;
            }
            setImageResource(frames.get(index++));
            handler.postDelayed(this, interval);
        }
    };

    public FAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImageFrame(int resId) {
        frames.add(resId);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void startAnimation() {
        handler.removeCallbacks(nextFrame);
        index = 0;
        nextFrame.run();
    }

    public void stopAnimation() {
        handler.removeCallbacks(nextFrame);
    }

    public void reset() {
        stopAnimation();
        frames.clear();
        index = 0;
    }
}
