/*
 * CharGenerator chain step: generate concatenates a fixed empty char array onto the result of
 * parent.generateSafe(), then destroys that temporary array before returning.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class DerivedU extends CharGenerator {

	private CharGenerator parent;
	
	DerivedU(CharGenerator previous, CharGenerator parent) {
		super((byte) 0);
		this.parent = parent;
	}

	@Override
	public final SecureCharArray generate(char seed) throws TokenException {

		
		SecureCharArray input = null;
		input = SecureCharArray.fromChars(new char[]{});
		
		// Re-run on each generate call; nothing is cached between calls.
		SecureCharArray tmp = parent.generateSafe();
		SecureCharArray secureCharArray = tmp.concat(
				input
		, true);
		
		// input copy is not needed anymore, so we clear it
		input.destroy();
		
		return secureCharArray;
	}

}
