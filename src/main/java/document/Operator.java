/*
 * Binary expression node whose opcode selects both a fixed int from arity and the computation in
 * apply. Arithmetic opcodes build a Value with a decimals count, comparison opcodes give a
 * BooleanResult, and any unknown opcode falls back to an equality test.
 */
package document;

public final class Operator extends Expression{
static final int DIVISION = 0;
static final int ADDITION = 1;
static final int MULTIPLICATION = 2;
static final int LESS_EQUAL = 3;
static final int LESS = 4;
static final int UNEQUAL = 5;
static final int GREATER_EQUAL = 6;
static final int GREATER = 7;
static final int EXPONENTIATION = 8;

	public final int opcode;

	@Override
	public final int arity(){
		// Comparison opcodes less-equal, less, greater-equal and greater share 6. Unequal and any
		// code outside 0 to 8 give 7.
		switch(opcode){
			case DIVISION: return 3;
			case ADDITION: return 4;
			case MULTIPLICATION: return 3;
			case LESS_EQUAL:
			case LESS:return 6;
			case UNEQUAL: return 7;
			case GREATER_EQUAL:
			case GREATER:return 6;
			case EXPONENTIATION: return 2;
			default:return 7;
		}
	}
	@Override
	public final EvalResult apply(Value a, Value b){
		final EvalResult ret;
		switch(opcode){
			case DIVISION:
				// A zero divisor yields an error result instead of dividing. Decimals are summed
				// with a floor of 2, so operands with 1 and 0 decimals give 2.
				ret = b.value==0?new ErrorResult("!Zero Divide"):Value.create(a,b,a.value / b.value,Math.max(a.decimals + b.decimals,2));break;
			case ADDITION:	ret = Value.create(a,b,a.value + b.value,Math.max(a.decimals,b.decimals));	break;
			case MULTIPLICATION: ret = Value.create(a,b,a.value * b.value,Math.max(a.decimals,b.decimals));break;
			case LESS_EQUAL:ret = new BooleanResult(a.value <= b.value);break;
			case LESS:ret = new BooleanResult(a.value <  b.value);break;
			case UNEQUAL:ret = new BooleanResult(a.value != b.value);break;
			case GREATER_EQUAL:ret = new BooleanResult(a.value >= b.value);break;
			case GREATER:ret = new BooleanResult(a.value >  b.value);break;
			case EXPONENTIATION:ret= Value.create(a,b,Math.pow(a.value,b.value),a.decimals + b.decimals);break;
			// Any opcode not listed, such as 9, compares the two values for equality.
			default:
				ret = new BooleanResult(a.value == b.value);
		}
		return ret;
	}
	public Operator(int kind){super();this.opcode = kind;}
}
