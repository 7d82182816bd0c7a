/*
 * Shared regular expressions for hashtags and mentions, each capturing the word after the leading
 * sign, plus a URL pattern reused from PatternConstants.
 */
package app.dalnolor.text;

import java.util.regex.Pattern;

import app.patterns.PatternConstants;

public abstract interface LinkPatterns
{
  /**
   * For "#baby_care" group 1 is "baby_care". \w stops at spaces and at punctuation such as "-".
   */
  public static final Pattern HASHTAG_PATTERN = Pattern.compile("#(\\w+)");
  public static final Pattern MENTION_PATTERN = Pattern.compile("@(\\w+)");
  public static final Pattern URL_PATTERN = PatternConstants.URL_PATTERN;
}
