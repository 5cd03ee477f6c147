/*
 * Draws a live Wi-Fi spectrum chart in which each named access point with a non-zero level is a
 * translucent half-ellipse. The width of each half-ellipse is its frequency range and its height
 * is its signal level from -20 to -100 dBm. setWiFiAps wraps the given access points in pooled
 * ApSample objects, carrying each SSID's current animated level over as the new start level.
 * updateChannelRanges then sorts the samples by low frequency and merges their ranges into spans
 * whose total width sets the horizontal scale. onDraw calls drawGrid first because it computes the
 * layout fields the other draw methods read, then draws ticks, bars and the frame, and while shown
 * it schedules the next frame. ApSample and AccessPoint keep static queues of released instances,
 * and releasing a sample also releases its AccessPoint.
 */
package com.evretor.analyzer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.evretor.analyzer.utils.UniqueArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import frequency.FrequencyRange;

@SuppressWarnings("ALL")
public class SignalGraphicsView extends View {

    public RectF barRect = new RectF();
    /**
     * Layout sizes are kept as fractions of the view, width for horizontal ones and height for
     * vertical ones, and drawGrid multiplies them out each frame; a 950 by 510 view gives a 6 px
     * border, a 60 px left margin for level labels, 3 px at the top and 40 px at the bottom for
     * channel labels.
     */
    public float borderRatio = 0.0063157897F;
    public float borderWidth;
    public float leftRatio = 0.06315789F;
    public float rightRatio = 0F ;
    public float topRatio = 1/ 170F;
    public float bottomRatio = 4F/ 51F;
    /**
     * Pixel values derived from the ratios in drawGrid; they are zero until the first drawGrid
     * call, and the other draw methods and getBarX read them.
     */
    public float graphLeft;
    public float rightPadding;
    public float graphTop;
    public float bottomPadding;
    /**
     * Low frequency of element 0 of the sorted sample list, so the lowest low frequency; getBarX
     * measures from it when there is a single span.
     */
    public int baseFrequency;
    public Paint paint = new Paint();

    /**
     * Text height is 1/34 of the view height, 15 px for a 510 px view.
     */
    public float textSizeRatio = 1/34F;
    public float textSize;
    public Rect labelBounds;
    /**
     * Horizontal scale set in drawApSamples as inner graph width over totalSpan, e.g. 878 px over
     * 50 MHz gives 17.56 px per MHz.
     */
    public float pixelsPerMhz;
    public float viewWidth;
    public float viewHeight;

    /**
     * Five labels mark the edges of four equal bands; drawGrid draws only the three inner lines
     * because the frame supplies the top and bottom edges.
     */
    public int [] levelLabels = new int[]{-20, -40, -60, -80, -100};
    /**
     * Current ApSample list, replaced as a whole by setWiFiAps and sorted in place by
     * updateChannelRanges; null until the first non-null list arrives.
     */
    public List apSamples;
    /**
     * Merged spans in ascending order; the gaps between them take no room, because getBarX lays
     * the spans side by side.
     */
    public List spanRanges = new ArrayList<>();
    /**
     * Sum of span widths in MHz and the divisor for pixelsPerMhz; it is above zero once any sample
     * has a high frequency above its low one, because spans only ever grow.
     */
    public int totalSpan;
    /**
     * Channel numbers of the current samples, sorted ascending by updateChannelRanges and drawn as
     * evenly spaced ticks by drawChannelLabels.
     */
    public UniqueArrayList channelNumbers = new UniqueArrayList<>();

    // Frequency range in MHz (low, high) -> WiFi channel number
    public static Map channelMap = new HashMap<>();
    static {
        // 2.4 GHz entries are 20 MHz wide and mostly step by 5 MHz, so neighbours overlap; several
        // 5 GHz entries span 40, 80 or 160 MHz and share edges with narrower ones, which is why
        // loadScanResult matches by centre rather than by an edge.
        channelMap.put(new FrequencyRange(2402, 2422), 1);
        channelMap.put(new FrequencyRange(2407, 2427), 2);
        channelMap.put(new FrequencyRange(2412, 2432), 3);
        channelMap.put(new FrequencyRange(2417, 2437), 4);
        channelMap.put(new FrequencyRange(2422, 2442), 5);
        channelMap.put(new FrequencyRange(2427, 2447), 6);
        channelMap.put(new FrequencyRange(2432, 2452), 7);
        channelMap.put(new FrequencyRange(2437, 2457), 8);
        channelMap.put(new FrequencyRange(2442, 2462), 9);
        channelMap.put(new FrequencyRange(2447, 2467), 10);
        channelMap.put(new FrequencyRange(2452, 2472), 11);
        channelMap.put(new FrequencyRange(2457, 2477), 12);
        channelMap.put(new FrequencyRange(2462, 2482), 13);
        channelMap.put(new FrequencyRange(2474, 2494), 14);
        channelMap.put(new FrequencyRange(5030, 5040), 7);
        channelMap.put(new FrequencyRange(5030, 5050), 8);
        channelMap.put(new FrequencyRange(5040, 5050), 9);
        channelMap.put(new FrequencyRange(5050, 5060), 11);
        channelMap.put(new FrequencyRange(5050, 5070), 12);
        channelMap.put(new FrequencyRange(5070, 5090), 16);
        channelMap.put(new FrequencyRange(5160, 5180), 34);
        channelMap.put(new FrequencyRange(5170, 5190), 36);
        channelMap.put(new FrequencyRange(5170, 5210), 38);
        channelMap.put(new FrequencyRange(5190, 5210), 40);
        channelMap.put(new FrequencyRange(5170, 5250), 42);
        channelMap.put(new FrequencyRange(5210, 5230), 44);
        channelMap.put(new FrequencyRange(5210, 5250), 46);
        channelMap.put(new FrequencyRange(5230, 5250), 48);
        channelMap.put(new FrequencyRange(5170, 5330), 50);
        channelMap.put(new FrequencyRange(5250, 5270), 52);
        channelMap.put(new FrequencyRange(5250, 5290), 54);
        channelMap.put(new FrequencyRange(5270, 5290), 56);
        channelMap.put(new FrequencyRange(5250, 5330), 58);
        channelMap.put(new FrequencyRange(5290, 5310), 60);
        channelMap.put(new FrequencyRange(5290, 5330), 62);
        channelMap.put(new FrequencyRange(5310, 5330), 64);
        channelMap.put(new FrequencyRange(5490, 5510), 100);
        channelMap.put(new FrequencyRange(5510, 5530), 104);
        channelMap.put(new FrequencyRange(5490, 5570), 106);
        channelMap.put(new FrequencyRange(5530, 5550), 108);
        channelMap.put(new FrequencyRange(5530, 5570), 110);
        channelMap.put(new FrequencyRange(5550, 5570), 112);
        channelMap.put(new FrequencyRange(5490, 5650), 114);
        channelMap.put(new FrequencyRange(5570, 5590), 116);
        channelMap.put(new FrequencyRange(5570, 5610), 118);
        channelMap.put(new FrequencyRange(5590, 5610), 120);
        channelMap.put(new FrequencyRange(5570, 5650), 122);
        channelMap.put(new FrequencyRange(5610, 5630), 124);
        channelMap.put(new FrequencyRange(5610, 5650), 126);
        channelMap.put(new FrequencyRange(5630, 5650), 128);
        channelMap.put(new FrequencyRange(5650, 5670), 132);
        channelMap.put(new FrequencyRange(5650, 5690), 134);
        channelMap.put(new FrequencyRange(5670, 5690), 136);
        channelMap.put(new FrequencyRange(5650, 5730), 138);
        channelMap.put(new FrequencyRange(5690, 5710), 140);
        channelMap.put(new FrequencyRange(5690, 5730), 142);
        channelMap.put(new FrequencyRange(5710, 5730), 144);
        channelMap.put(new FrequencyRange(5735, 5755), 149);
        channelMap.put(new FrequencyRange(5735, 5775), 151);
        channelMap.put(new FrequencyRange(5755, 5775), 153);
        channelMap.put(new FrequencyRange(5735, 5815), 155);
        channelMap.put(new FrequencyRange(5775, 5795), 157);
        channelMap.put(new FrequencyRange(5775, 5815), 159);
        channelMap.put(new FrequencyRange(5795, 5815), 161);
        channelMap.put(new FrequencyRange(5815, 5835), 165);
        channelMap.put(new FrequencyRange(4910, 4920), 183);
        channelMap.put(new FrequencyRange(4910, 4930), 184);
        channelMap.put(new FrequencyRange(4920, 4930), 185);
        channelMap.put(new FrequencyRange(4930, 4940), 187);
        channelMap.put(new FrequencyRange(4930, 4950), 188);
        channelMap.put(new FrequencyRange(4940, 4950), 189);
        channelMap.put(new FrequencyRange(4950, 4970), 192);
        channelMap.put(new FrequencyRange(4970, 4990), 196);
    }

    /**
     * Returns the static map itself, so changes made through it reach every view and every later
     * loadScanResult.
     */
    public static Map getChannelMap() {
        return channelMap;
    }

    public SignalGraphicsView(Context context) {
        super(context);
    }

    public SignalGraphicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignalGraphicsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run first in a frame because it computes the border, margins and textSize from the
     * current size. It fills the plot area, strokes its frame at border width, draws the inner
     * level lines and writes the labels at the left edge; for 950 by 510 the plot area is 60..944
     * by 3..470.
     */
    public final void drawGrid(Canvas canvas) {
        borderWidth = borderRatio * viewWidth;
        graphLeft = leftRatio * viewWidth;
        rightPadding = rightRatio * viewWidth;
        graphTop = topRatio * viewHeight;
        bottomPadding = bottomRatio * viewHeight;

        paint.reset();
        paint.setColor(0xff34495e);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(graphLeft, graphTop,
                viewWidth - rightPadding - borderWidth,
                viewHeight - bottomPadding, paint);

        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(graphLeft, graphTop,
                viewWidth - rightPadding - borderWidth,
                viewHeight - bottomPadding, paint);

        // Inner height less a border at top and bottom, split into four bands for the four 20 dB
        // steps: (510 - 3 - 40 - 12) / 4 = 113.75 px.
        float lineSpacing = (viewHeight - graphTop - bottomPadding - 2 * borderWidth) / 4.0F;
        for (int i = 1; i < levelLabels.length - 1; i++) {
            canvas.drawLine(graphLeft, graphTop + borderWidth + i * lineSpacing,
                    viewWidth - rightPadding - borderWidth, graphTop + borderWidth + i * lineSpacing, paint);
        }

        textSize = textSizeRatio * viewHeight;
        paint.reset();
        paint.setColor(Color.WHITE);
        for (int i = 0; i < levelLabels.length; i++) {
            paint.setTextSize(textSize);
            // Label i has its baseline one text height plus i bands down, e.g. -60 at 15 + 2 *
            // 113.75 = 242.5 px.
            canvas.drawText("" + levelLabels[i], 0, (textSize + i * lineSpacing), paint);
        }
    }

    /**
     * Drawn last in onDraw so the frame lies over the filled bars.
     */
    public final void drawBorder(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(graphLeft, graphTop,
                viewWidth - rightPadding - borderWidth,
                viewHeight - bottomPadding, paint);
    }

    /**
     * Draws one access point as the upper half of an ellipse whose width is its frequency range in
     * pixels, whose base is the graph baseline and whose top follows the animated level from
     * getCurrentLevel, then fills it with a fading gradient and writes the SSID above it. Samples
     * with level 0 or an empty SSID are not drawn.
     */
    public final void drawApBar(Canvas canvas, ApSample ap, float pixelsPerMhz, long currentTime) {
        if (AccessPoint.getLevel(ApSample.getAccessPoint(ap)) == 0 ||
                TextUtils.isEmpty(AccessPoint.getSsid(ApSample.getAccessPoint(ap)))) {
            return;
        }

        // A 20 MHz range at 21.95 px per MHz gives a bar 439 px wide, truncated to int.
        int diameter = (int) ((AccessPoint.getHighFrequency(ApSample.getAccessPoint(ap)) - AccessPoint.getLowFrequency(ApSample.getAccessPoint(ap))) * pixelsPerMhz);
        // Levels from -20 to -100 dBm map onto the 80 dB high graph area
        float mappingFactor = (-(getCurrentLevel(ap, currentTime) + 20));
        float graphHeight = (viewHeight - bottomPadding - graphTop);
        barRect.left = getBarX(ApSample.getAccessPoint(ap));
        // Level -60 gives a factor of 40; with a 467 px graph height from 3 to 470 the top is 40 *
        // 467 / 80 + 3 = 236.5, cast to 236.
        barRect.top = (int) ((mappingFactor * graphHeight / 80) + graphTop);
        barRect.right = barRect.left + diameter;
        // Mirrors the top about the baseline, 470 * 2 - 236 = 704, so the ellipse is centred on
        // the baseline and the half drawn from 180 degrees for 180 degrees ends on it, closed
        // along the baseline by useCenter.
        barRect.bottom = (viewHeight - bottomPadding) * 2 - barRect.top;

        paint.setColor(AccessPoint.getColor(ApSample.getAccessPoint(ap)));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(barRect, 180, 180, true, paint);

        // Any exception while building or drawing the fill is ignored, leaving only the outline
        // for that bar.
        try {
            // The fill is inset by one pixel on the left, top and right so it does not paint over
            // the outline just drawn.
            barRect.left += 1;
            barRect.top += 1;
            barRect.right -= 1;

            // The gradient runs from the bar top to the baseline, from the access point's colour
            // at alpha 0x88 to the same colour at alpha 0, so each dome fades out towards the
            // baseline.
            LinearGradient gradient = new LinearGradient(barRect.left, barRect.top,
                    barRect.left, (viewHeight - bottomPadding),
                    (AccessPoint.getColor(ApSample.getAccessPoint(ap)) & 0xffffff | 0x88000000),
                    (0x00000000 | AccessPoint.getColor(ApSample.getAccessPoint(ap)) & 0xffffff),
                    Shader.TileMode.REPEAT);
            paint.setShader(gradient);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(barRect, 180, 180, true, paint);
        } catch (Exception ignored) {
        }

        if (AccessPoint.getSsid(ApSample.getAccessPoint(ap)) != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);
            // The SSID is centred over the bar by its measured width, with its baseline on the
            // bar's top edge.
            float textWidth = paint.measureText(AccessPoint.getSsid(ApSample.getAccessPoint(ap)));
            paint.setTextSize(textSize);
            canvas.drawText(AccessPoint.getSsid(ApSample.getAccessPoint(ap)),
                    barRect.left + (barRect.right - barRect.left - textWidth) / 2,
                    barRect.top, paint);
        }
    }

    /**
     * Sets the scale and draws each sample whose AccessPoint and SSID are present, all against one
     * timestamp so every bar in a frame is animated to the same instant. Element 0 is the lowest
     * low frequency only because updateChannelRanges sorted the list.
     */
    public final void drawApSamples(Canvas canvas) {
        if (apSamples == null || apSamples.size() <= 0) {
            return;
        }
        baseFrequency = AccessPoint.getLowFrequency(ApSample.getAccessPoint((ApSample) apSamples.get(0)));
        // Inner width over spanned MHz: (950 - 60 - 0 - 12) / 50 = 17.56 px per MHz.
        pixelsPerMhz = (viewWidth - graphLeft - rightPadding - 2 * borderWidth) / totalSpan;
        long currentTime = System.currentTimeMillis();
        for (ApSample ap : (List<ApSample>) apSamples) {
            if (ApSample.getAccessPoint(ap) != null && AccessPoint.getSsid(ApSample.getAccessPoint(ap)) != null) {
                drawApBar(canvas, ap, pixelsPerMhz, currentTime);
            }
        }
    }

    /**
     * Splits the width into channel count plus four slots and puts tick i at slot i + 2, leaving
     * two empty slots at the left; ticks are spaced by index, not by frequency. With three
     * channels in a 950 px view the slot is 878 / 7 = 125.4, truncated to 125, so ticks start at
     * 66 + 250 = 316, 441 and 566.
     */
    public final void drawChannelLabels(Canvas canvas) {
        if (channelNumbers == null) {
            return;
        }

        paint.reset();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        float channelWidth = (int) ((viewWidth - (2 * borderWidth) - graphLeft) / (channelNumbers.size() + 4));
        labelBounds = new Rect();
        // Height of a capital A at the freshly reset text size, measured before textSize is
        // applied; twice that height sets how far below the ticks the numbers sit.
        paint.getTextBounds("A", 0, 1, labelBounds);
        paint.setTextSize(textSize);
        for (int i = 0; i < channelNumbers.size(); i++) {
            paint.setColor(Color.WHITE);
            // Each tick is one border wide and two borders tall, hanging below the baseline.
            canvas.drawRect(graphLeft + borderWidth + (i + 2) * channelWidth,
                    viewHeight - bottomPadding,
                    graphLeft + 2*borderWidth + (i + 2) * channelWidth,
                    viewHeight - bottomPadding + 2 * borderWidth, paint);
            int numberWidth = (int) paint.measureText("" + channelNumbers.get(i));
            paint.setColor(Color.WHITE);
            // The number is centred on the tick's left edge by half its measured width.
            canvas.drawText("" + channelNumbers.get(i),
                    graphLeft + borderWidth + (i + 2) * channelWidth - numberWidth / 2,
                    viewHeight - bottomPadding + 3 * borderWidth + (labelBounds.bottom - labelBounds.top) * 2, paint);
        }
    }

    // Moves the drawn level from the previous one towards the scanned one over the sample's lifetime
    public final int getCurrentLevel(ApSample ap, long currentTime) {
        // After the lifetime the bar rests at the scanned level; before it, the value moves
        // linearly from the start level, e.g. start -80, scanned -40, 250 ms into 1000 ms gives
        // (-80 + 40) * 0.75 - 40 = -70. A new access point starts from -200, below the graph's
        // -100 floor.
        if (currentTime - ApSample.getTimestamp(ap) > ApSample.getLifetime(ap)) {
            return AccessPoint.getLevel(ApSample.getAccessPoint(ap));
        }
        return (int) ((ApSample.getLevel(ap) - AccessPoint.getLevel(ApSample.getAccessPoint(ap))) * (1 - (((float) (currentTime - ApSample.getTimestamp(ap))) / ApSample.getLifetime(ap))) + AccessPoint.getLevel(ApSample.getAccessPoint(ap)));
    }

    // Merges overlapping frequency ranges of the access points into contiguous spans
    public final void updateChannelRanges() {
        if (apSamples == null || apSamples.size() == 0) {
            return;
        }

        // Both lists are rebuilt from scratch; on a null or empty sample list the early return
        // above keeps the previous spans, channel numbers and totalSpan.
        spanRanges.clear();
        channelNumbers.clear();

        Map averageFrequency = new HashMap();
        for (ApSample ap : (List<ApSample>) apSamples) {
            averageFrequency.put(AccessPoint.getChannel(ApSample.getAccessPoint(ap)), (AccessPoint.getLowFrequency(ApSample.getAccessPoint(ap)) + AccessPoint.getHighFrequency(ApSample.getAccessPoint(ap)))/2);
        }

        // Sorts the shared list in place by low frequency; the merge below and baseFrequency in
        // drawApSamples rely on this order.
        Collections.sort(apSamples, new Comparator() {
            public int compareStart(ApSample first, ApSample second) {
                return AccessPoint.getLowFrequency(ApSample.getAccessPoint(first)) - AccessPoint.getLowFrequency(ApSample.getAccessPoint(second));
            }

            @Override
            public int compare(Object first, Object second) {
                return compareStart((ApSample) first, (ApSample) second);
            }
        });

        // A sample starting at or before the span's high edge and reaching at least as far extends
        // it, one wholly inside leaves it as is, and one starting past the edge closes it and
        // opens a new span. For 2402-2422, 2412-2432 and 2452-2472 this gives 2402-2432 and
        // 2452-2472, 30 + 20 = 50 MHz.
        FrequencyRange frequencyRange = null;
        for (ApSample ap : (List<ApSample>) apSamples) {
            // Channels are added in frequency order here and sorted numerically after the loop.
            channelNumbers.add(ApSample.getAccessPoint(ap).getChannelNumber());
            if (frequencyRange == null) {
                frequencyRange = (new FrequencyRange(AccessPoint.getLowFrequency(ApSample.getAccessPoint(ap)), AccessPoint.getHighFrequency(ApSample.getAccessPoint(ap))));
            } else {
                if (AccessPoint.getLowFrequency(ApSample.getAccessPoint(ap)) <= frequencyRange.high &&
                        (AccessPoint.getHighFrequency(ApSample.getAccessPoint(ap)) >= frequencyRange.high)) {
                    frequencyRange.high = AccessPoint.getHighFrequency(ApSample.getAccessPoint(ap));
                }

                if (AccessPoint.getLowFrequency(ApSample.getAccessPoint(ap)) > frequencyRange.high) {
                    spanRanges.add(frequencyRange);
                    frequencyRange = new FrequencyRange(AccessPoint.getLowFrequency(ApSample.getAccessPoint(ap)), AccessPoint.getHighFrequency(ApSample.getAccessPoint(ap)));
                }
            }
        }

        // The last open span is only added here, after the loop.
        if (frequencyRange != null) {
            spanRanges.add(frequencyRange);
        }

        Collections.sort(channelNumbers);
        int span = 0;
        for (FrequencyRange range : (List<FrequencyRange>) spanRanges) {
            span += range.high - range.low;
        }

        totalSpan = span;
    }

    /**
     * With one span the x pixel is a plain offset from baseFrequency; with several, each span
     * ending at or before the low frequency adds its full width, then the offset into the
     * containing span is added, so gaps take no room. With spans 2402-2432 and 2452-2472 at 17.56
     * px per MHz, an access point at 2452 lands at 66 + 30 * 17.56 = 592.8.
     */
    public final float getBarX(AccessPoint ap) {
        if (spanRanges != null && spanRanges.size() > 0) {
            if (spanRanges.size() == 1) {
                return graphLeft + borderWidth + (AccessPoint.getLowFrequency(ap) - baseFrequency) * pixelsPerMhz;
            }

            float position = graphLeft + borderWidth;
            Iterator iter = spanRanges.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }

                FrequencyRange range = (FrequencyRange) iter.next();
                if (AccessPoint.getLowFrequency(ap) >= range.high) {
                    position += (range.high - range.low) * pixelsPerMhz;
                } else if (AccessPoint.getLowFrequency(ap) > range.low) {
                    position += (AccessPoint.getLowFrequency(ap) - range.low) * pixelsPerMhz;
                    break;
                } else {
                    // A low frequency at or below this span's start ends the walk at the span's
                    // left edge.
                    break;
                }
            }
            return position;
        }
        return 0;
    }

    /**
     * Reads the measured size every frame so layout follows resizes. While shown, a new frame is
     * posted after 16 ms, about 60 per second, which drives the level animation; once hidden the
     * loop stops until the view is invalidated again.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        canvas.drawColor(Color.TRANSPARENT);

        drawGrid(canvas);
        drawChannelLabels(canvas);
        drawApSamples(canvas);
        drawBorder(canvas);

        if (isShown()) {
            postInvalidateDelayed(16);
        }
    }

    /**
     * A new sample whose SSID matches one on screen starts from that sample's current animated
     * level, so the bar moves on from where it is. Start levels are read before the old samples
     * are recycled, because recycling resets them and returns their AccessPoints to
     * AccessPoint.pool; so the AccessPoints passed in belong to the view until the next non-null
     * call. A null list keeps the current samples but still recomputes spans and redraws.
     */
    public void setWiFiAps(List<AccessPoint> accessPoints) {
        if (accessPoints != null) {
            List newApSamples = new ArrayList<>();
            long currentTime = System.currentTimeMillis();
            for (AccessPoint ap : accessPoints) {
                ApSample apSample = ApSample.obtain(ap);
                if (apSamples != null) {
                    for (ApSample existingSample : (List<ApSample>) apSamples) {
                        // If several existing samples share the SSID, the last one in the list
                        // sets the start level.
                        if (TextUtils.equals(AccessPoint.getSsid(ApSample.getAccessPoint(existingSample)), AccessPoint.getSsid(ap))) {
                            ApSample.setLevel(apSample, getCurrentLevel(existingSample, currentTime));
                        }
                    }
                }
                ApSample.setTimestamp(apSample, System.currentTimeMillis());
                newApSamples.add(apSample);
            }

            if (apSamples != null) {
                for (ApSample sample : (List<ApSample>) apSamples) {
                    ApSample.recycle(sample);
                }
            }

            this.apSamples = newApSamples;
        }

        updateChannelRanges();
        postInvalidate();
    }

    public static class ApSample {
        // Released samples are kept here for reuse
        public static Queue pool = new LinkedBlockingQueue();

        public AccessPoint accessPoint;
        /**
         * Defaults restored by release: start level -200, a 1000 ms animation and no timestamp.
         */
        public int level = -200;
        public long lifetimeMs = 1000;
        public long timestamp = 0;

        public static AccessPoint getAccessPoint(ApSample apSample) {
            return apSample.accessPoint;
        }

        public static int getLevel(ApSample apSample) {
            return apSample.level;
        }

        public static int setLevel(ApSample apSample, int level) {
            apSample.level = level;
            return level;
        }

        public static long getTimestamp(ApSample apSample) {
            return apSample.timestamp;
        }

        public static long setTimestamp(ApSample apSample, long timestamp) {
            apSample.timestamp = timestamp;
            return timestamp;
        }

        public static void recycle(ApSample apSample) {
            apSample.release();
        }

        public static long getLifetime(ApSample apSample) {
            return apSample.lifetimeMs;
        }

        /**
         * Reuses a released sample when the pool has one, otherwise allocates; a reused one
         * carries the defaults that release restored.
         */
        public static ApSample obtain(AccessPoint accessPoint) {
            ApSample apSample = (ApSample) pool.poll();
            if (apSample == null) {
                apSample = new ApSample();
            }
            apSample.bind(accessPoint);
            return apSample;
        }

        public final void bind(AccessPoint accessPoint) {
            this.accessPoint = accessPoint;
            // Levels are capped at -20, so a bar never rises above the graph top. Level 0 (no
            // signal) becomes -200 instead.
            if (AccessPoint.getLevel(this.accessPoint) > -20 && AccessPoint.getLevel(this.accessPoint) != 0) {
                AccessPoint.setLevelOf(this.accessPoint, -20);
            }
            if (AccessPoint.getLevel(this.accessPoint) == 0) {
                AccessPoint.setLevelOf(this.accessPoint, -200);
                // A zero lifetime makes getCurrentLevel return the -200 level as soon as any time
                // has passed.
                this.lifetimeMs = 0;
            }
        }

        /**
         * Releasing resets the level, lifetime and timestamp to a new sample's and also hands the
         * bound AccessPoint back to its own pool.
         */
        public final void release() {
            // After release, the sample and its AccessPoint belong to the pools, and a later
            // obtain can hand them out again.
            pool.add(this);
            level = -200;
            lifetimeMs = 1000;
            timestamp = 0;
            if (accessPoint != null) {
                AccessPoint.recycle(accessPoint);
                accessPoint = null;
            }
        }
    }

    /**
     * Holds one network's range in MHz, channel, SSID, level in dBm and drawing colour; instances
     * are pooled like ApSample.
     */
    public static class AccessPoint {
        // Released access points are kept here for reuse
        public static Queue pool = new LinkedBlockingQueue();

        public int channel;
        public int lowFrequency;
        public int highFrequency;
        public String ssid;
        public int level;
        public int color = Color.CYAN;

        public static int getChannel(AccessPoint accessPoint) {
            return accessPoint.channel;
        }

        public static int getColor(AccessPoint accessPoint) {
            return accessPoint.color;
        }

        public static void recycle(AccessPoint accessPoint) {
            accessPoint.releaseToPool();
        }

        public static int getLowFrequency(AccessPoint accessPoint) {
            return accessPoint.lowFrequency;
        }

        public static int getHighFrequency(AccessPoint accessPoint) {
            return accessPoint.highFrequency;
        }

        public static String getSsid(AccessPoint accessPoint) {
            return accessPoint.ssid;
        }

        public static int getLevel(AccessPoint accessPoint) {
            return accessPoint.level;
        }

        public static int setLevelOf(AccessPoint accessPoint, int level) {
            accessPoint.level = level;
            return level;
        }

        /**
         * Reuses a pooled instance if there is one; with a null ScanResult the result keeps its
         * reset or new-instance values.
         */
        public static AccessPoint obtain(ScanResult scanResult) {
            AccessPoint accessPoint;
            AccessPoint pooled = (AccessPoint) pool.poll();
            if (pooled == null) {
                accessPoint = new AccessPoint();
            } else {
                accessPoint = pooled;
            }

            if (scanResult != null) {
                accessPoint.loadScanResult(scanResult);
            }
            return accessPoint;
        }

        public int getChannelNumber() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setHighFrequency(int highFrequency) {
            this.highFrequency = highFrequency;
        }

        public void setLowFrequency(int lowFrequency) {
            this.lowFrequency = lowFrequency;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setLevel(int level) {
            // Caps at -20 dBm, the graph top: -10 becomes -20, -65 stays -65.
            this.level = level > -20 ? -20 : level;
        }

        /**
         * Ranges in channelMap overlap, so the range whose centre is the frequency sets the range
         * and the channel. If nothing matches, frequencies and channel keep their current values.
         */
        public final void loadScanResult(ScanResult scanResult) {
            for (Map.Entry<FrequencyRange, Integer> entry : (Set<Map.Entry<FrequencyRange, Integer>>) getChannelMap().entrySet()) {
                // Comparing sums avoids halving: a scan at 2437 MHz matches 2427 + 2447 = 4874 and
                // gives channel 6; the first match in the map's iteration order is used.
                if (entry.getKey().low + entry.getKey().high == 2 * scanResult.frequency) {
                    lowFrequency = entry.getKey().low;
                    highFrequency = entry.getKey().high;
                    channel = entry.getValue();
                    break;
                }
            }
            // Capped at -20 like setLevel, so a scanned 0 also becomes -20 and ApSample.bind never
            // sees it as 0.
            level = scanResult.level > -20 ? -20 : scanResult.level;
            ssid = scanResult.SSID;
        }

        /**
         * Queues the instance and restores the values obtain expects, except level, which becomes
         * -100 rather than a new instance's 0.
         */
        public final void releaseToPool() {
            pool.add(this);
            channel = 0;
            lowFrequency = 0;
            highFrequency = 0;
            ssid = null;
            level = -100;
            color = Color.CYAN;
        }
    }
}
