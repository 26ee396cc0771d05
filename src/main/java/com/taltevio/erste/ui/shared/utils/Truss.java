package com.taltevio.erste.ui.shared.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: each pushSpan marks where a span starts, the matching popSpan applies it to
 * everything appended in between.
 */
public class Truss {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<SpanStart> spans = new ArrayDeque<>();

    public Truss append(String text) {
        builder.append(text);
        return this;
    }

    public Truss append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public Truss append(char text) {
        builder.append(text);
        return this;
    }

    public Truss pushSpan(Object span) {
        spans.addLast(new SpanStart(builder.length(), span));
        return this;
    }

    public Truss popSpan() {
        SpanStart start = spans.removeLast();
        builder.setSpan(start.span, start.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Spans still pushed are applied up to the end of the text.
     */
    public CharSequence build() {
        while (!spans.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    private static final class SpanStart {
        final int start;
        final Object span;

        SpanStart(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
