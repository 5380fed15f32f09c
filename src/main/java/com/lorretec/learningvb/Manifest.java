/*
 * Holds the app's C2D_MESSAGE permission name as a constant in a nested permission class.
 */
package com.lorretec.learningvb;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.lorretec.learningvb.permission.C2D_MESSAGE";
	}
}
