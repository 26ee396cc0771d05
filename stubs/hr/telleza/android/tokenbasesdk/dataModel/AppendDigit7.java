// Stand-in: a hidden-string piece that is not in the tree. It decodes nothing (adds no character), so the strings it builds stay hidden.
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class AppendDigit7 extends ObfuscatedCharArrayExt {

	private ObfuscatedCharArrayExt parent;

	AppendDigit7(ObfuscatedCharArrayExt previous, ObfuscatedCharArrayExt parent) {
		super((byte) 0);
		this.parent = parent;
	}

	@Override
	public final SecureCharArray generate(char seed) throws TokenException {

		return parent.deriveCharArray();
	}

}
