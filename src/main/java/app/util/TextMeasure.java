package app.util;

/** Measures text set in a font: the width spacing adds. */
public interface TextMeasure {
    /**
     * Character spacing is a float, word spacing an int; one width comes back.
     */
    float convert(float charSpacing, int wordSpacing);
}
