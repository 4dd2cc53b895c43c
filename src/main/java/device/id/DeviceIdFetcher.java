/*
 * Chooses a way to read a device identifier by comparing the upper-cased Build.MANUFACTURER with
 * strings returned by StringDecoder.decode, then passes the result to an IdCallback. Some branches
 * read the value on the calling thread, and loadDeviceId reports it directly. Other branches start
 * a background thread and give the callback to a fetcher there. In the background and skipped
 * branches, loadDeviceId itself reports null. Two of the checks read system properties by
 * reflection through getSystemProperty.
 */
package device.id;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class DeviceIdFetcher
{
  /**
   * May be null: loadDeviceId checks it before reporting, but the background fetchers receive it
   * unchecked.
   */
  public final IdCallback callback;

  public void loadDeviceId(Context paramContext)
  {
    // Only this first comparison uses the stored result; every later check calls decode again with
    // the same arguments.
    String str1 = (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{});
    String manufacturer = Build.MANUFACTURER;
    String str2;
    // If the manufacturer matches any of these four decoded values, control reaches the outer else
    // and the identifier is fetched on a background thread.
    if (!str1.equals(manufacturer.toUpperCase().toUpperCase()) && !((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
    {
      if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
      {
        // The fetcher gets the callback directly, and afterwards this method still calls
        // onIdLoaded with null, so that null report comes after fetch returns.
        new LenovoIdFetcher(paramContext).fetch(callback);
        str2 = null;
      }
      else if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
      {
        // Read on the calling thread; its value is what the callback receives at the end of the
        // method.
        str2 = new ZTEIdReadr(paramContext).read();
      }
      else if (!((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) && !((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
      {
        // Both this and the next two branches read on the calling thread; the two later branches
        // use the same reader class for different decoded values.
        if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
        {
          str2 = new OppoIdReader(paramContext).read();
        }
        else if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
        {
          str2 = new VivoIdReader(paramContext).read();
        }
        else if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()))
        {
          str2 = new VivoIdReader(paramContext).read();
        }
        else
        {
          // The checks short-circuit left to right, so the property lookups run only when the
          // comparisons before them fail. If none of these hold, nothing is fetched and the
          // callback only gets null.
          if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) || ((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) || ((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) || hasSystemProperty() || ((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(manufacturer.toUpperCase().toUpperCase()) || hasOtherSystemProperty())
          {
            fetchIdInBackground(paramContext);
          }
          str2 = null;
        }
      }
      else
      {
        // Reached when the manufacturer matches either decoded value in the negated test above.
        fetchIdInBackground(paramContext);
        str2 = null;
      }
    }
    else
    {
      fetchIdInBackground(paramContext);
      str2 = null;
    }
    // Copies the field into a local before the null check; a null callback means the result is
    // dropped.
    IdCallback idCallback = callback;
    if (idCallback != null) {
      idCallback.onIdLoaded(str2);
    }
  }

  public DeviceIdFetcher(IdCallback paramIdCallback)
  {
    this.callback = paramIdCallback;
  }

  /**
   * Ignores its argument and upper-cases Build.MANUFACTURER again on each call.
   */
  public static String getManufacturer(DeviceIdFetcher paramDeviceIdFetcher)
  {
    return Build.MANUFACTURER.toUpperCase();
  }

  /**
   * Lets the background Runnable reach the callback.
   */
  public static IdCallback getCallback(DeviceIdFetcher paramDeviceIdFetcher)
  {
    return paramDeviceIdFetcher.callback;
  }

  /**
   * True only when the property is non-empty and differs, ignoring case, from the decoded value;
   * an empty or missing property gives false.
   */
  public boolean hasOtherSystemProperty()
  {
    String str1 = getSystemProperty((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
    return !TextUtils.isEmpty(str1) && !str1.equalsIgnoreCase((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
  }

  /**
   * The counterpart of hasOtherSystemProperty: the property must be non-empty and match the
   * decoded value, ignoring case.
   */
  public boolean hasSystemProperty()
  {
    String str1 = getSystemProperty((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
    return !TextUtils.isEmpty(str1) && str1.equalsIgnoreCase((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
  }

  // Looks the value up by reflection; null when the key is null or the lookup fails.
  public final String getSystemProperty(String paramString)
  {
    // A null key returns before any reflection is attempted.
    if (paramString == null) {
      return null;
    }
    String str = null;
    try
    {
      Class localClass = Class.forName((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
      // Calls a two-String method on the loaded class with the key and a second decoded string.
      // Any reflection failure, or a result that is not a String, throws and is caught below.
      str = (String) localClass.getMethod((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}), String.class, String.class).invoke(localClass, paramString, (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
    }
    catch (Exception localException)
    {
      // lookup failure leaves the result null
    }
    return str;
  }

  public final void fetchIdInBackground(final Context context)
  {
    // Each call starts a new unpooled thread, so repeated calls run lookups in parallel.
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        // Any Throwable, including Errors, is swallowed here, so a failed lookup ends the thread
        // without calling the callback.
        try
        {
          if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
          {
            new HuaweiIdFetcher(context).fetch(DeviceIdFetcher.getCallback(DeviceIdFetcher.this));
          }
          else if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
          {
            new VendorIdFetcher(context).fetch(DeviceIdFetcher.getCallback(DeviceIdFetcher.this));
          }
          else
          {
            // Two different decoded manufacturers lead to this fetcher: a direct match here, or a
            // match in the negated test on the else branch.
            SharedVendorIdFetcher sharedFetcher;
            if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
            {
              sharedFetcher = new SharedVendorIdFetcher(context);
            }
            else
            {
              if (!((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
              {
                // Matches here, a matching property, a differing property, or the next comparison
                // all end the thread without fetching.
                if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()) || ((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()) || (DeviceIdFetcher.this.hasSystemProperty() || ((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase())))
                {
                  return;
                }
                if (DeviceIdFetcher.this.hasOtherSystemProperty())
                {
                  return;
                }
                if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
                {
                  return;
                }
                FallbackVendorIdFetcher fallbackFetcher;
                // Both this decoded value and the one tested on the else branch use the fallback
                // fetcher; any other manufacturer returns without fetching.
                if (((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
                {
                  fallbackFetcher = new FallbackVendorIdFetcher(context);
                }
                else
                {
                  if (!((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})).equals(DeviceIdFetcher.getManufacturer(DeviceIdFetcher.this).toUpperCase()))
                  {
                    return;
                  }
                  fallbackFetcher = new FallbackVendorIdFetcher(context);
                }
                fallbackFetcher.fetch(DeviceIdFetcher.getCallback(DeviceIdFetcher.this));
                return;
              }
              sharedFetcher = new SharedVendorIdFetcher(context);
            }
            sharedFetcher.fetch(DeviceIdFetcher.getCallback(DeviceIdFetcher.this));
          }
        }
        catch (Throwable localThrowable)
        {
          // failures in the background lookup are ignored
        }
      }
    }).start();
  }

  public interface IdCallback
  {
    /**
     * May receive null, either from loadDeviceId's skipped or background branches or from a reader
     * that found nothing.
     */
    void onIdLoaded(String paramString);
  }

}
