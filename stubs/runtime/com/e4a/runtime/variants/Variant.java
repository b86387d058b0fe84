// Stand-in for the E4A runtime: a number that the generated code computes with.
package com.e4a.runtime.variants;

public class Variant {
	protected final double 值;

	protected Variant(double 值) {
		this.值 = 值;
	}

	public double getDouble() {
		return 值;
	}

	public int getInteger() {
		return (int) 值;
	}

	public Variant add(Variant 另一个) {
		return DoubleVariant.getDoubleVariant(值 + 另一个.值);
	}

	public Variant mul(Variant 另一个) {
		return DoubleVariant.getDoubleVariant(值 * 另一个.值);
	}

	public int cmp(Variant 另一个) {
		return Double.compare(值, 另一个.值);
	}
}
