package SelneVio.object;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The watermark that the files carry. It is inert. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RottenObject_u6361u534eu77edu5e57u95fbu53ffu9035 {
	String value();
}
