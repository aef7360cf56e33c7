/*
 * Fraction of type 3 with an optional color. copy clones this object and then replaces the clone's
 * color reference with color.copy(). hashCode depends only on color, XORed with 3.
 */
package document;

import app.util.MapPutter;

public final class ShadingRef extends Fraction{
	public ChartErrorFactory color;

	@Override public final int getType(){return 3;}
	
	@Override public final Object cloneObject(){
		try{
			return clone();
		}catch(CloneNotSupportedException e){
			throw new IllegalStateException(e);
		}
	}
	
	@Override public final Fraction copy(){
		final ShadingRef c=(ShadingRef)cloneObject();
		if(this.color!=null)c.color=this.color.copy();
		return c;
	}
	
	@Override public final boolean equals(Object o){
		return super.equals(o)&&MapPutter.areEqual(((ShadingRef)o).color, color);
	}
	@Override public final int hashCode(){
		return (color==null?0:color.hashCode())^3;
	}
}
