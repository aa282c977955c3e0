/*
 * Shares a one-element int array, named attrs, as a static constant.
 */
package app.tasks;

public class AttrsHolder {
    public static final int[] attrs = new int[]{2130969557};
}
