/*
 * A series reporting type 15 that lazily finds its largest value and takes its axis limits from
 * style properties through a Limit.Scale.
 */
package document;

public final class RangeSeries extends ChartSeries implements Chart
{
  public float maxValue = Float.NaN;
  public final Limit.Scale scale = new Limit.Scale();

  @Override
  public final int getType()
  {
    return 15;
  }

  public final float computeMaxValue()
  {
    // NaN marks the value as not computed. Because the search starts at 0, data that is all
    // negative or all missing yields 0, and that result is then cached.
    if(Float.isNaN(this.maxValue))
    {
      this.maxValue = 0.0F;
      for(ChartCell cell : (Iterable<ChartCell>)this.getCells())
      {
        for(int j=0; j < cell.getValueCount(); j++)
        {
          CellValue cv = cell.getValues().getCell(j);
          if(CellValue.isMissing(cv))
            continue;
          this.maxValue=(Math.max(this.maxValue, cv.getValue()));
        }
      }
    }
    return this.maxValue;
  }

  @Override
  public final Limit getLowerBound()
  {
    return scale.lowerBound((Integer)this.getStyle().properties.get(1));
  }

  @Override
  public final Limit getUpperBound()
  {
    return scale.upperBound((Integer)this.getStyle().properties.get(1),
            (Integer)this.getStyle().properties.get(0));
  }
}
