/*
 * Re-exports generated R.styleable arrays and their index constants so the design widgets reach
 * them through one class.
 */
package app.base.design.ui;

import com.telbetro.R;

/**
 * Styleable attribute arrays of the design widgets and the indexes of their entries.
 */
public final class StyleableRes {
  public static final int[] TextAccordion = R.styleable.TextAccordion;

  /**
   * Each TextAccordion_ constant is an index into the TextAccordion array, used to read that
   * attribute from the styled attributes obtained with it.
   */
  public static final int TextAccordion_title_color = R.styleable.TextAccordion_title_color;

  public static final int TextAccordion_content_color = R.styleable.TextAccordion_content_color;

  public static final int TextAccordion_caret_color = R.styleable.TextAccordion_caret_color;

  public static final int TextAccordion_title_text_size = R.styleable.TextAccordion_title_text_size;

  public static final int TextAccordion_content_text_size = R.styleable.TextAccordion_content_text_size;

  public static final int TextAccordion_collapsable = R.styleable.TextAccordion_collapsable;

  /**
   * ProgressButton_progress_color indexes this array, not TextAccordion; using it against the
   * other array reads a different attribute.
   */
  public static final int[] ProgressButton = R.styleable.ProgressButton;

  public static final int ProgressButton_progress_color = R.styleable.ProgressButton_progress_color;
}
