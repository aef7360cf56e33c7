/*
 * Packs the float in packed's low 32 bits, minus start and size, together with y.
 */
package document;

import app.util.MapPutter;

public final class OffsetCalculator extends RadiusCalculator
{
  @Override
  public final long computeOffset(float start, float size, float y, long packed)
  {
    return MapPutter.packOffset(Float.intBitsToFloat((int)packed) - start - size, y);
  }
}
