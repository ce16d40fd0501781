package SelneVio.object;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The watermark that the files carry. It is inert. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtectionNotice {
	String value();
}
