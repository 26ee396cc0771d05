package com.taltevio.erste.ui.shared.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.IllegalFormatPrecisionException;
import java.util.List;
import java.util.UnknownFormatConversionException;

/**
 * Class used to style a string by analogy of the Android String.format method.
 * Keeps track of all spans associated and adjust them where necessary.
 * <p/>
 * A basket is constructed with a {@code CharSequence} format and it's {@code %s} and {@code %[index$]s} placeholders are replaced with whatever it
 * found in the {@code Basket}.
 * <p/>
 * A placeholder is added via the {@code add} method that also styles it. The basket also keeps track of styles applied directly to the format.
 * <p/>
 * You must call grab to <i>get</i> a new {@code CharSequence} with all spans applied where they where set.
 * <p/>
 * The main difference from the {@code String.format} and {@code SpannableString.format} methods is that the styles passed to
 * {@code Basket.add} are applied to the formatted argument.
 */
public class Basket {

    /**
     * Parsed once in the constructor. Each grab resolves them again against the current arguments.
     */
    private List<Token> tokens;
    /**
     * Arguments keyed by zero-based slot.
     */
    private SparseArray<Argument> args = new SparseArray<>();
    /**
     * Next slot used by add. put does not move it, so a later add can overwrite a slot set by put.
     */
    private int index = 0;
    private CharSequence format;

    /**
     * Constructor.
     *
     * @param format {@code CharSequence} used as a template where all place holders {@code %[index$]s} and {@code %s} are replaced with whatever are
     *               added to this basket via {@code Basket.add} method.
     */
    public Basket(CharSequence format) {
        this.tokens = tokenize(format);
        this.format = format;
    }

    /**
     * Adds an object to be formatted into the next placeholder.
     *
     * @param value     Object to add to the format
     * @param objStyles Additional styles to apply to the formatted object.
     *
     * @return this
     */
    public Basket add(Object value, Object... objStyles) {
        return put(index++, value, objStyles);
    }

    /**
     * Adjusts the span start and end to account for the character change in the format by comparing the history of the span to the offset.
     *
     * @param span   Span to adjust
     * @param offset At where all characters where removed
     * @param delta  Offset.
     */
    private void adjustSpan(Span span, int offset, int delta) {
        // delta is the placeholder length minus its output length, so it is negative when the
        // output grows. The start shifts only if the span began after the token. The end shrinks
        // by at most the part of the token the span covers. Example: "%s" resolving to "abc" gives
        // delta -1, so a span originally at 5..8 moves to 6..9.
        if (offset < Span.getOriginalStart(span)) {
            Span.setStart(span, Span.getStart(span) - delta);
        }
        if (offset < Span.getOriginalEnd(span)) {
            Span.setEnd(span, Span.getEnd(span) - (Math.min(delta, Span.getOriginalEnd(span) - offset)));
        }
    }

    /**
     * Grab a {@code CharSequence} with all spans applied
     *
     * @return the styled {@code CharSequence}
     */
    public CharSequence grab() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        //Spans found in the format
        List<Span> spans = spans(format);

        // Tracks the position in the unformatted format. It is compared with each span's original
        // positions, not its adjusted ones.
        int originalOffset = 0;

        //Resolve the tokens.
        for (Token token : tokens) {
            // Text tokens always give delta 0.
            int delta = token.consumed - token.resolve(ssb, args);
            for (int i = 0; i < spans.size(); i++) {
                adjustSpan(spans.get(i), originalOffset, delta);
            }
            originalOffset += token.consumed;
        }

        // Format spans are set first and argument styles afterwards. style also needs the
        // start/end recorded by resolve in the loop above.
        span(ssb, spans);
        style(ssb);

        return ssb;
    }

    /**
     * Puts an argument in an arbitrary index in the basket. It may be used to switch place holders in the template.
     *
     * @param index     Index to put the argument
     * @param value     Argument to place in the index
     * @param objStyles Additional styles to apply to the argument.
     *
     * @return This
     */
    public Basket put(int index, Object value, Object... objStyles) {
        // Replaces any argument already at this slot.
        args.put(index, new Argument(value, objStyles));
        return this;
    }

    /**
     * Applies all spans to the {@code SpannableStringBuilder}
     *
     * @param ssb   {@code SpannableStringBuilder} to apply spans
     * @param spans Spans to apply
     */
    private void span(SpannableStringBuilder ssb, List<Span> spans) {
        for (Span span : spans) {
            ssb.setSpan(Span.getSpan(span), Span.getStart(span), Span.getEnd(span), Span.getFlags(span));
        }
    }

    /**
     * Retrieves a list of spans associated with the parse format. Only a {@code Spanned} format results in spans.
     *
     * @param format Format.
     *
     * @return List<Span> of spans of this {@code CharSequence}.
     */
    private List<Span> spans(CharSequence format) {
        List<Span> spans = new ArrayList<>();
        if (format instanceof Spanned) {
            Spanned spanned = (Spanned) format;
            int length = format.length();
            for (Object span : spanned.getSpans(0, length, Object.class)) {
                int end = spanned.getSpanEnd(span);
                // The span end is clamped to the format length.
                spans.add(new Span(span, spanned.getSpanStart(span), end < format.length() ? end : format.length(), spanned.getSpanFlags(span)));
            }
        }
        return spans;
    }

    /**
     * Styles the {@code SpannableStringBuilder} with the spans on each arguments.
     *
     * @param ssb {@code SpannableStringBuilder} to style
     */
    private void style(SpannableStringBuilder ssb) {
        for (Token token : tokens) {
            token.style(ssb, args);
        }
    }

    /**
     * Tokenizes the format argument into tokens that can then be resolved against the arguments. Adds arguments to the placeholders that do not have
     * them.
     *
     * @param format Format to tokenize.
     *
     * @return A List of {@code Token}.
     */
    private List<Token> tokenize(CharSequence format) {
        List<Token> tokens = new ArrayList<Token>();
        String text = format.toString();

        int pos = 0;
        int index = 0;
        while (pos < text.length()) {
            int next = text.indexOf('%', pos);

            // Each step reads either a placeholder starting at '%' or a text run up to the next
            // '%'.
            if (text.charAt(pos) == '%') {
                FormatSpecifierParser parser = new FormatSpecifierParser(text.substring(pos + 1));
                // Adds one for the '%' itself.
                int consumed = parser.getConsumed() + 1;

                int nextIndex = -1;
                // An explicit index is always honoured and leaves the running count of unindexed
                // placeholders as it was. Sequential placeholders get
                // token indexes 1, 2, 3 and so on.
                if (parser.getIndex() > 0) {
                    nextIndex = index > 0 ? index : -1;
                    index = parser.getIndex();
                } else if (index >= 0) {
                    index++;
                    nextIndex = index;
                } else {
                    //After an explicit index, unindexed placeholders use the first argument
                    nextIndex = index;
                    index = 0;
                }
                // The index part has been stripped from the spec, so String.format sees a plain
                // specifier. The token index is one-based.
                tokens.add(new PlaceholderToken("%" + parser.getFormat(), consumed, index));
                pos += consumed;
                index = nextIndex;
            } else {
                if (next == -1) {
                    // With no further '%', the text runs to the end.
                    next = text.length();
                }
                // Text consumes exactly its own length, so its delta is always 0.
                tokens.add(new TextToken(format.subSequence(pos, next), next - pos));
                pos = next;
            }
        }

        return tokens;
    }

    private static final class Argument {
        final Object value;
        final Object[] spans;

        Argument(Object value, Object[] spans) {
            this.value = value;
            this.spans = spans;
        }
    }

    /**
     * Pattern parser
     */
    private static class FormatSpecifierParser {
        /**
         * Flag characters accepted before the width.
         */
        private static final String FLAGS = ",-(+# 0<";
        private String format;
        private int cursor;
        private String index;
        private String width;
        private int consumed;

        /**
         * Parses [index$][flags][width][.precision][t|T]conversion from the text following '%'.
         */
        public FormatSpecifierParser(String format) {
            this.format = format;
            this.cursor = 0;

            // Leading digits become the index if followed by '$'. If they start with '0', that '0'
            // is treated as a flag. Otherwise they become the width.
            if (nextIsInt()) {
                String digits = nextInt();
                if (peek() == '$') {
                    this.index = digits;
                    // Rebases the spec past '$' so getFormat excludes the index. The '$' is
                    // counted manually because it was only peeked.
                    this.format = format.substring(cursor + 1);
                    cursor = 0;
                    consumed++;
                } else if (digits.charAt(0) == '0') {
                    back(digits.length());
                } else {
                    width = digits;
                }
            }

            FLAG:
            {
                String flags = "";
                // Flags are read only when no width was already found.
                while (width == null && FLAGS.indexOf(peek()) >= 0) {
                    flags += advance();
                }
            }

            if (width == null && nextIsInt()) {
                width = nextInt();
            }

            if (peek() == '.') {
                advance();
                // A '.' must be followed by digits, or IllegalFormatPrecisionException is thrown.
                if (!nextIsInt()) {
                    throw new IllegalFormatPrecisionException(peek());
                }
                nextInt();
            }

            // A 't' or 'T' prefix takes one more character as the date/time conversion.
            if (peek() == 't' || peek() == 'T') {
                String.valueOf(advance());
            }
            // Reading the conversion character throws UnknownFormatConversionException when the
            // text ends, e.g. for a trailing "%".
            String.valueOf(advance());

            // Keeps only the parsed spec and drops the text that follows it.
            this.format = this.format.substring(0, cursor);
        }

        private char advance() {
            if (isEnd()) {
                throw new UnknownFormatConversionException("End of String");
            }
            consumed++;
            return format.charAt(cursor++);
        }

        private void back(int length) {
            cursor -= length;
            consumed -= length;
        }

        private boolean isEnd() {
            return cursor == format.length();
        }

        private String nextInt() {
            int start = cursor;
            while (nextIsInt()) {
                advance();
            }
            return format.substring(start, cursor);
        }

        private boolean nextIsInt() {
            return !isEnd() && Character.isDigit(peek());
        }

        private char peek() {
            if (isEnd()) {
                throw new UnknownFormatConversionException("End of String");
            }
            return format.charAt(cursor);
        }

        public int getConsumed() {
            return consumed;
        }

        public String getFormat() {
            return format;
        }

        public int getIndex() {
            return index != null ? Integer.parseInt(index) : 0;
        }
    }

    /**
     * start/end move as tokens are resolved. originalStart/originalEnd stay in format coordinates
     * for the comparisons in adjustSpan.
     */
    private static class Span {
        private Object span;
        private int start;
        private int end;
        private int flags;
        private int originalStart;
        private int originalEnd;

        public Span(Object span, int start, int end, int flags) {
            this.span = span;
            this.start = start;
            this.end = end;
            this.flags = flags;
            this.originalStart = start;
            this.originalEnd = end;
        }

        static int getEnd(Span span) {
            return span.end;
        }

        static int getFlags(Span span) {
            return span.flags;
        }

        static int getOriginalEnd(Span span) {
            return span.originalEnd;
        }

        static int getOriginalStart(Span span) {
            return span.originalStart;
        }

        static Object getSpan(Span span) {
            return span.span;
        }

        static int getStart(Span span) {
            return span.start;
        }

        static void setEnd(Span span, int end) {
            span.end = end;
        }

        static void setStart(Span span, int start) {
            span.start = start;
        }
    }

    private abstract static class Token {
        final CharSequence value;
        final int consumed;

        Token(CharSequence value, int consumed) {
            this.value = value;
            this.consumed = consumed;
        }

        abstract int resolve(SpannableStringBuilder ssb, SparseArray<Argument> args);

        abstract void style(SpannableStringBuilder ssb, SparseArray<Argument> args);

        @Override
        public String toString() {
            return "Token{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }

    private static class PlaceholderToken extends Token {
        private int start;
        private int end;
        private int index;

        PlaceholderToken(CharSequence value, int consumed, int index) {
            super(value, consumed);
            this.index = index;
        }

        @Override
        int resolve(SpannableStringBuilder ssb, SparseArray<Argument> args) {

            // Token index 0 (an unindexed placeholder after an explicit one) and index 1 both read
            // the first argument.
            Argument arg = args.get(index == 0 ? 0 : index - 1);

            start = ssb.length();
            if (arg == null) {
                // With no argument, String.format gets none. A conversion that needs one throws
                // MissingFormatArgumentException.
                ssb.append(String.format(value.toString()));
            } else {
                ssb.append(String.format(value.toString(), arg.value));
            }
            end = ssb.length();

            // Returns the output length, which grab uses to compute delta.
            return end - start;
        }

        @Override
        void style(SpannableStringBuilder ssb, SparseArray<Argument> args) {
            // Uses the start/end recorded by the latest resolve, so this must run after resolve.
            Argument arg = args.get(index == 0 ? 0 : index - 1);

            if (arg != null) {
                for (int j = 0; j < arg.spans.length; j++) {
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start is styled and text
                    // inserted at the end is not.
                    ssb.setSpan(arg.spans[j], start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        @Override
        public String toString() {
            return "PlaceholderToken{" +
                    "index=" + index +
                    ", " + super.toString() +
                    '}';
        }
    }

    private static class TextToken extends Token {

        TextToken(CharSequence value, int consumed) {
            super(value, consumed);
        }

        @Override
        int resolve(SpannableStringBuilder ssb, SparseArray<Argument> args) {
            int start = ssb.length();
            ssb.append(value);
            return ssb.length() - start;
        }

        @Override
        void style(SpannableStringBuilder ssb, SparseArray<Argument> args) {
            //Do nothing.
        }
    }
}
