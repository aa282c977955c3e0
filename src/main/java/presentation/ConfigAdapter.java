/*
 * Adapter for several callback interfaces whose behaviour is chosen by the kind field. apply
 * either casts the value to InAppMessage or serializes a SpannedLabel into a Bundle. isValid
 * accepts non-negative Longs, and invoke null-checks an ImageLoader or a PlayerController.
 * fromBundle rebuilds a rating by its type, and the image-stub and token callbacks ignore kind.
 * Static helpers close assorted resources and join strings, and decodeBitmap wraps BitmapDecoder
 * failures in ImageLoadException.
 */
package presentation;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import util.text.InAppMessage;

import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.internal.parser.ValueValidator;

import ec.EventRegistry;

import hd.DivHolderProvider;

import j4.ImageDecodeException;

import java.io.IOException;

import l4.SpanBundler;
import l4.SpanLink;
import l4.SpanMarker;
import l4.SpanStyle;
import l4.SpannedLabel;

import m4.ConfigRegistry;
import m4.ImageUtils;

import na.RatingBundleParser;
import na.RatingType0Parser;
import na.RatingType1Parser;
import na.RatingType2Parser;
import na.RatingType3Parser;
import na.RatingValue;

import o4.BitmapDecoder;

import oa.ImageLoader;

import q4.TrackSelector;

import r4.PlayerController;

import u4.ImageLoadException;

public final class ConfigAdapter implements Div2ImageStubProvider, DivHolderProvider, INativeTokenGeneratorListener, ValueValidator, RatingBundleParser.RatingListener, EventRegistry.EventListener, ConfigRegistry.ConfigListener
{
  public final int kind;

  public ConfigAdapter(int kind)
  {
    this.kind = kind;
  }

  /**
   * The options argument is not kept; the only effect is kind 9, which selects the ImageLoader
   * branch of invoke.
   */
  public ConfigAdapter(ImageLoader.ImageLoaderOptions imageLoaderOptions)
  {
    this(9);
  }

  /**
   * All three arguments are dropped; kind 10 makes invoke take its PlayerController branch.
   */
  public ConfigAdapter(PlayerController.PlayerOptions playerOptions, androidx.media3.common.a_2 format, TrackSelector trackSelector)
  {
    this(10);
  }

  /**
   * Releases a resource according to its runtime type; a null resource matches no branch and ends
   * in IllegalArgumentException.
   */
  public static void closeResource(java.lang.AutoCloseable resource) throws Exception
  {
    if (resource instanceof java.lang.AutoCloseable)
    {
      resource.close();
      return;
    }
    // For an ExecutorService, the shared common pool is left running, and a service that has
    // already terminated is left alone.
    if (resource instanceof java.util.concurrent.ExecutorService)
    {
      var service = (java.util.concurrent.ExecutorService)resource;
      if (service == java.util.concurrent.ForkJoinPool.commonPool())
        return;
      if (!service.isTerminated())
      {
        // shutdown stops new work from being accepted, then termination is awaited in one-day
        // waits until a wait succeeds.
        service.shutdown();
        boolean interrupted = false;
        while (true)
        {
          try
          {
            if (service.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS))
              break;
          }
          catch (java.lang.InterruptedException ignored)
          {
            // The first interrupt escalates to shutdownNow; any later interrupt only repeats the
            // wait.
            if (!interrupted)
            {
              service.shutdownNow();
              interrupted = true;
            }
          }
        }
        // Interrupts are caught during the wait, so the thread's interrupt flag is set again
        // before returning.
        if (interrupted)
          java.lang.Thread.currentThread().interrupt();
      }
    }
    else
    {
      // A TypedArray is recycled, a MediaMetadataRetriever or MediaDrm is released, and any other
      // type throws.
      if (resource instanceof android.content.res.TypedArray)
        ((android.content.res.TypedArray)resource).recycle();
      else
      {
        if (resource instanceof android.media.MediaMetadataRetriever)
        {
          ((android.media.MediaMetadataRetriever)resource).release();
          return;
        }
        if (resource instanceof android.media.MediaDrm)
        {
          ((android.media.MediaDrm)resource).release();
          return;
        }
        throw new java.lang.IllegalArgumentException();
      }
    }
  }

  /**
   * Plain concatenation in argument order; a null part appears as the text null.
   */
  public static java.lang.String join(java.lang.String part1, java.lang.String part2, java.lang.String part3, java.lang.String part4)
  {
    return part1 + part2 + part3 + part4;
  }

  /**
   * Decoding goes through BitmapDecoder. A decode failure becomes an ImageLoadException whose
   * message carries both the array length and contentLength. An IOException is wrapped with no
   * extra message.
   */
  public final android.graphics.Bitmap decodeBitmap(int contentLength, byte[] data) throws ImageLoadException
  {
    try
    {
      return BitmapDecoder.decode(contentLength, data);
    }
    catch (final ImageDecodeException e)
    {
      throw new ImageLoadException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + contentLength + ")", e);
    }
    catch (final IOException e)
    {
      throw new ImageLoadException(e);
    }
  }

  @Override
  public final java.lang.Object apply(java.lang.Object value)
  {
    // Only kind 1 casts the value to InAppMessage; every other kind treats it as a SpannedLabel,
    // and a value of the wrong type throws ClassCastException.
    switch (this.kind)
    {
    case 1:
      return (InAppMessage)value;

    default:
      SpannedLabel label = (SpannedLabel)value;
      android.graphics.Bitmap bitmap = label.bitmap;
      android.os.Bundle parcel = new android.os.Bundle();
      java.lang.CharSequence text = label.text;
      // Text and its spans are written only when the text is non-null; a null text leaves both
      // keys out of the bundle.
      if (text != null)
      {
        parcel.putCharSequence(SpannedLabel.KEY_TEXT, text);
        // Only Spanned text carries spans; a plain CharSequence is stored without them.
        if (text instanceof android.text.Spanned)
        {
          android.text.Spanned spannedText = (android.text.Spanned)text;
          java.lang.String keyBundleType = SpanBundler.KEY_SPAN_TYPE;
          java.util.ArrayList spannedList = new java.util.ArrayList();
          // Spans are gathered by class over the full text range in a fixed order: links as type
          // 1, styles as type 2, and markers as type 3 with no extra bundle.
          SpanLink[] links = spannedText.getSpans(0, spannedText.length(), SpanLink.class);
          for (SpanLink link : links)
          {
            link.getClass();
            android.os.Bundle linkBundle = new android.os.Bundle();
            // Each link contributes its url and id as extra data alongside the span itself.
            linkBundle.putString(SpanLink.KEY_URL, link.url);
            linkBundle.putInt(SpanLink.KEY_ID, link.id);
            SpanLink span;
            span = link;
            int spanType = 1;
            spannedList.add(SpanBundler.bundle(spannedText, span, spanType, linkBundle));
          }
          SpanStyle[] styles = spannedText.getSpans(0, spannedText.length(), SpanStyle.class);
          for (SpanStyle style : styles)
          {
            style.getClass();
            android.os.Bundle styleBundle = new android.os.Bundle();
            // For each style span, the style, weight and color are copied as ints.
            styleBundle.putInt(SpanStyle.KEY_STYLE, style.style);
            styleBundle.putInt(SpanStyle.KEY_WEIGHT, style.weight);
            styleBundle.putInt(SpanStyle.KEY_COLOR, style.color);
            SpanStyle span;
            span = style;
            int spanType = 2;
            spannedList.add(SpanBundler.bundle(spannedText, span, spanType, styleBundle));
          }
          SpanMarker[] markers = spannedText.getSpans(0, spannedText.length(), SpanMarker.class);
          for (SpanMarker marker : markers)
          {
            SpanMarker span;
            span = marker;
            int spanType = 3;
            android.os.Bundle extraBundleData = null;
            spannedList.add(SpanBundler.bundle(spannedText, span, spanType, extraBundleData));
          }
          // The spans key is left out when none of the three span classes was found.
          if (!spannedList.isEmpty())
            parcel.putParcelableArrayList(SpannedLabel.KEY_SPANS, spannedList);
        }
      }
      // The remaining label fields are written every time, whatever the text was.
      parcel.putSerializable(SpannedLabel.KEY_ALIGNMENT, label.alignment);
      parcel.putSerializable(SpannedLabel.KEY_VERTICAL_ALIGNMENT, label.verticalAlignment);
      parcel.putFloat(SpannedLabel.KEY_TEXT_SIZE, label.textSize);
      parcel.putInt(SpannedLabel.KEY_TEXT_COLOR, label.textColor);
      parcel.putInt(SpannedLabel.KEY_BACKGROUND_COLOR, label.backgroundColor);
      parcel.putFloat(SpannedLabel.KEY_LINE_SPACING, label.lineSpacing);
      parcel.putInt(SpannedLabel.KEY_LINES, label.lines);
      parcel.putInt(SpannedLabel.KEY_MIN_LINES, label.minLines);
      parcel.putFloat(SpannedLabel.KEY_SHADOW_RADIUS, label.shadowRadius);
      parcel.putFloat(SpannedLabel.KEY_SHADOW_DX, label.shadowDx);
      parcel.putFloat(SpannedLabel.KEY_SHADOW_DY, label.shadowDy);
      parcel.putBoolean(SpannedLabel.KEY_BOLD, label.bold);
      parcel.putInt(SpannedLabel.KEY_GRAVITY, label.gravity);
      parcel.putInt(SpannedLabel.KEY_FLAGS, label.flags);
      parcel.putFloat(SpannedLabel.KEY_LETTER_SPACING, label.letterSpacing);
      // The bitmap is stored as PNG bytes; PNG is lossless, so the quality argument 0 has no
      // effect, and the compress result is passed to ImageUtils.check.
      if (bitmap != null)
      {
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
        boolean compressed = bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 0, stream);
        ImageUtils.check(compressed);
        parcel.putByteArray(SpannedLabel.KEY_BITMAP, stream.toByteArray());
      }
      return parcel;
    }
  }


  @Override
  public final RatingBundleParser fromBundle(android.os.Bundle parcel)
  {
    // A missing type key reads as -1, so it falls into the unknown-type error, as does any value
    // outside 0 to 3.
    int type = parcel.getInt(RatingValue.KEY_TYPE, -1);
    RatingValue rating;
    switch (type)
    {
    default:
      throw new java.lang.IllegalArgumentException(com.velvovik.adapters.exchange.rendering.mraid.methods.others.a_2.a(type, "Unknown RatingType: "));

    case 0:
      // Each known type is rebuilt from the same bundle by its own parser's CREATOR.
      rating = (RatingValue)RatingType0Parser.CREATOR.fromBundle(parcel);
      break;

    case 1:
      rating = (RatingValue)RatingType1Parser.CREATOR.fromBundle(parcel);
      break;

    case 2:
      rating = (RatingValue)RatingType2Parser.CREATOR.fromBundle(parcel);
      break;

    case 3:
      rating = (RatingValue)RatingType3Parser.CREATOR.fromBundle(parcel);
    }
    return rating;
  }


  @Override
  public final Drawable getImageStubDrawable(int backgroundColor)
  {
    // Whatever the kind, the stub is a plain ColorDrawable filled with the given background color.
    return new ColorDrawable(backgroundColor);
  }
  @Override
  public final void invoke(java.lang.Object arg)
  {
    // Both branches only cast the argument and null-check it through getClass, which throws
    // NullPointerException on null; otherwise nothing happens.
    switch (this.kind)
    {
    case 9:
      ImageLoader loader = (ImageLoader)arg;
      loader.getClass();
      break;

    default:
      PlayerController controller = (PlayerController)arg;
      controller.getClass();
      break;

    }
  }

  @Override
  public final boolean isValid(java.lang.Object value)
  {
    // Every kind applies the same test: the Long must be at least 0, so 0 passes and -1 fails, and
    // a null value throws NullPointerException on unboxing.
    switch (this.kind)
    {
    default:
      Long fieldValue = (Long)value;
      return fieldValue >= 0;

    case 3:
      Long number = (Long)value;
      return number >= 0;

    }
  }
  @Override
  public final void onReady(java.lang.String value)
  {
    // The token string received by the listener is handed straight to InMemoryTokenStorage.a,
    // whatever the kind.
    InMemoryTokenStorage.a(value);
  }
}
