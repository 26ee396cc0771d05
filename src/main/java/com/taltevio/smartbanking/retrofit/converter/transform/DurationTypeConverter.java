/*
 * Parses Duration values from XML text written as a whole number or as two whole numbers joined by
 * a dot.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.models.Duration;

import org.simpleframework.xml.transform.Transform;

public class DurationTypeConverter implements Transform<Duration> {
	
	@Override
	public String write(Duration duration) throws Exception {
		return null;
	}

	@Override
	public Duration read(String value) throws Exception {
		if (value == null || value.trim().length() <= 0)
			return null;

		String val = value.trim();

		try {

			// "12.3" gives Duration(12, 3) and a bare "12" gives Duration(12, 0); parts after a
			// second dot are ignored.
			if (val.contains(".")) {
				String[] vals = val.split("\\.");

				int duration = Integer.parseInt(vals[0]);
				int interval = Integer.parseInt(vals[1]);

				return new Duration(duration, interval);

			} else {

				int duration = Integer.parseInt(val);
				return new Duration(duration, 0);
			}

		} catch (Exception e) {
			// Any failure, such as "12." whose split has no second part or a non-digit part, is
			// printed and read as null.
			e.printStackTrace();

			return null;
		}
	}

}
