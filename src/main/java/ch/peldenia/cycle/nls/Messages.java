/*
 * Supplies localized strings through Eclipse NLS. When the class loads, the static block calls
 * NLS.initializeMessages, which fills each public static String field from the bundle named by
 * BUNDLE_NAME by matching field names to keys. After that the fields are read as plain constants,
 * for example the CycleEffect_ entries and the CyclePagerProperties_ entries.
 */
package ch.peldenia.cycle.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * NLS resolves this base name to a properties file on the classpath, so its keys must match
	 * the field names below.
	 */
	private static final String BUNDLE_NAME = "ch.peldenia.cycle.nls.I18n"; //$NON-NLS-1$

	public static String CycleEffect_0;
	public static String CycleEffect_10;
	public static String CycleEffect_12;
	public static String CycleEffect_14;
	public static String CycleEffect_16;
	public static String CycleEffect_18;
	public static String CycleEffect_2;
	public static String CycleEffect_20;
	public static String CycleEffect_22;
	public static String CycleEffect_24;
	public static String CycleEffect_26;
	public static String CycleEffect_28;
	public static String CycleEffect_30;
	public static String CycleEffect_32;
	public static String CycleEffect_34;
	public static String CycleEffect_36;
	public static String CycleEffect_38;
	public static String CycleEffect_4;
	public static String CycleEffect_40;
	public static String CycleEffect_42;
	public static String CycleEffect_44;
	public static String CycleEffect_46;
	public static String CycleEffect_48;
	public static String CycleEffect_6;
	public static String CycleEffect_8;
	public static String CyclePagerProperties_0;

	public static String CyclePagerProperties_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that no instance is made; the class is used only through its static fields.
	 */
	private Messages() {
	}

}
