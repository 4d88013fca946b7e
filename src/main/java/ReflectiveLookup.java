/*
 * Builds an operating-system description string and a host-info string, reaching every field and
 * method it uses through reflection from numeric ids and decoding every string and integer
 * constant at run time. The static initializer fills decodedStrings and encodedLongs once.
 * decodeString and decodeInt then lazily turn those entries into values held in stringCache and
 * integerCache. Member ids go through computeCacheIndex, which turns a placeholder in
 * resolvedMembers into descriptor text in memberDescriptors; resolveClass, resolveField and
 * resolveMethod then replace the placeholder with the live Class, Field or Method, so each lookup
 * runs once. The three String-returning methods each read a Long key from encArgs[0], and that key
 * feeds every table index and decode they perform.
 */
import com.sun.jna.platform.win32.WinNT.OSVERSIONINFOEX;
import com.sun.jna.ptr.IntByReference;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveLookup {
   /**
    * Table entries after the initializer's first XOR layer, indexed by decodeString's cacheIndex.
    * decodeString removes a second layer that depends on its keyId and seed, so these entries are
    * never used directly.
    */
   private static final String[]   decodedStrings;
   /**
    * One slot per decodedStrings entry (25). A slot is filled the first time decodeString decodes
    * it, and that value is returned from then on.
    */
   private static final String[]   stringCache;
   /**
    * Five longs after the initializer XORs each with longKey. decodeInt XORs an entry again with
    * its own key argument and keeps the low 32 bits.
    */
   private static final long[]     encodedLongs;
   /**
    * Parallel to encodedLongs (5 slots). A slot caches the first Integer decodeInt derives for it.
    */
   private static final Integer[]  integerCache;
   /**
    * 28 slots shared by all resolvers. A String in a slot means the member is not resolved yet.
    * Resolvers overwrite it with the Class, Field or Method, and every later call returns that
    * object without another reflective search.
    */
   private static final Object[]   resolvedMembers = new Object[28];
   /**
    * Parallel to resolvedMembers. computeCacheIndex writes the decoded descriptor text here the
    * first time a slot is used. Slots 4 and 5 are preset, so their decoding step is skipped.
    */
   private static final String[]   memberDescriptors = new String[28];

   static {
      // Any Throwable from decoding, such as an out-of-range substring or an unsupported charset
      // name, reaches rethrow and leaves the initializer unchanged. The JVM wraps non-Error
      // throwables in ExceptionInInitializerError, and the class becomes unusable.
      try {
         // Runs before any decoding, so resolvedMembers and the preset memberDescriptors slots
         // exist before any resolver can read them.
         initPlaceholders();
         // Sized to match stringCache. count advances once per decoded chunk across both blobs, so
         // the second blob's strings follow the first blob's.
         String[] strings = new String[25];
         int count = 0;
         String blob = "";
         int blobLength = "".length();
         // Only the first chunk has a fixed length of 4. Each later chunk's length is the char
         // value stored just before it.
         int chunkLength = 4;
         // Starts at -1 because the loop pre-increments pos. The same increment later steps past
         // each length char.
         int pos = -1;
         // Two source blobs are decoded into one table. This flag switches on after the first blob
         // is used up and ends the loop after the second.
         boolean secondBlob = false;
         while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int m = 0;
            // The XOR mask depends only on the position within the chunk, cycling through seven
            // values. Positions 0, 7 and 14 all use 11, positions 1 and 8 use 82, and so on. XOR
            // undoes itself, so applying the same mask sequence reverses the encoding.
            do {
               int mask;
               switch (m % 7) {
                  case 0:
                     mask = 11;
                     break;
                  case 1:
                     mask = 82;
                     break;
                  case 2:
                     mask = 2;
                     break;
                  case 3:
                     mask = 17;
                     break;
                  case 4:
                     mask = 36;
                     break;
                  case 5:
                     mask = 58;
                     break;
                  default:
                     mask = 40;
                     break;
               }
               chars[m] = (char) (chars[m] ^ mask);
               m++;
            } while (m < chars.length);
            // Interned, so equal decoded strings share one instance.
            strings[count++] = new String(chars).intern();
            // Each following chunk is prefixed by its length
            if ((pos += chunkLength) < blobLength) {
               // Example: after a 4-char chunk at positions 0 to 3, pos becomes 4. The char at 4
               // gives the next length, and the loop's pos++ makes the next chunk start at 5.
               chunkLength = blob.charAt(pos);
               continue;
            }
            // First pass: the flag is false, so state is reset for the second blob. Second pass:
            // the loop ends.
            if (secondBlob) {
               break;
            }
            // Resets position and chunk length to their starting values but keeps count, so the
            // second blob appends to strings.
            blob = "";
            blobLength = "".length();
            chunkLength = 4;
            pos = -1;
            secondBlob = true;
         }
         // The final field is assigned only after both blobs decode fully. A failure above leaves
         // it unset and class initialization fails.
         decodedStrings = strings;
         stringCache = new String[25];

         // XORed into every decoded long, giving the first of the two XOR layers decodeInt relies
         // on.
         long longKey = 43785802013758L;
         // Five slots, matching integerCache. decodeInt indexes both arrays with the same computed
         // index.
         long[] longs = new long[5];
         int longCount = 0;
         String src = "";
         int srcEnd = "".length();
         int offset = 0;
         boolean secondSrc = false;
         while (true) {
            int start = offset;
            // Each value takes eight source chars. The charset conversion must give at least eight
            // bytes for them, or raw[7] is out of range.
            offset += 8;
            byte[] raw = src.substring(start, offset).getBytes("");
            // Big-endian assembly: raw[0] becomes the top byte. The & 0xFFL stops sign extension:
            // a byte of -1 would otherwise set all upper bits, but masked it adds exactly 0xFF at
            // its position.
            long be = (raw[0] & 0xFFL) << 56 | (raw[1] & 0xFFL) << 48
                  | (raw[2] & 0xFFL) << 40 | (raw[3] & 0xFFL) << 32
                  | (raw[4] & 0xFFL) << 24 | (raw[5] & 0xFFL) << 16
                  | (raw[6] & 0xFFL) << 8 | raw[7] & 0xFFL;
            longs[longCount++] = be ^ longKey;
            // The second source gets the same reset as the second string blob, and offset restarts
            // at 0. Unlike the string loop, no length prefix is read: every value is a fixed 8
            // chars.
            if (offset >= srcEnd) {
               if (secondSrc) {
                  break;
               }
               src = "";
               srcEnd = "".length();
               offset = 0;
               secondSrc = true;
            }
         }
         encodedLongs = longs;
         // Parallel to encodedLongs. It is empty until decodeInt fills slots on demand.
         integerCache = new Integer[5];
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Returns a formatted description built from a tag, a release name and a provider name. Returns
    * an empty string when the first reflective call or, without skip, the second reports false.
    * Every member and constant is looked up through key, so this key must match the one the ids
    * were built with.
    */
   public static String getWindowsVersionString(Object[] encArgs) {
      try {
         // encArgs[0] must be a Long. Any other type throws ClassCastException, which the outer
         // catch passes on through rethrow.
         long key = ((Long) encArgs[0]).longValue();
         // XOR with a constant is one-to-one, so each key gives its own derived key. This value
         // travels to the release-name call below as its key.
         long releaseNameKey = key ^ 0x71de96228077L;
         // Read once, then used in two places. It replaces the build read with a 0 or 1 success
         // value, and it makes the method return the release name before the fallback check.
         boolean skip = Flags.skipChecks;
         OSVERSIONINFOEX osvi = new OSVERSIONINFOEX();
         // Field.get(null) reads a static field. The resolved field must be static, or get throws
         // for the missing instance.
         Object versionTarget = resolveField(2466950949762034545L, key).get(null);
         // The OSVERSIONINFOEX structure is the single argument. The call is expected to fill it
         // in place and report success as a Boolean.
         Object[] versionArgs = wrapArg(osvi);
         Method versionMethod = resolveMethod(2467828397660343681L, key);
         boolean versionOk;
         try {
            versionOk = ((Boolean) versionMethod.invoke(versionTarget, versionArgs)).booleanValue();
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         // A false result ends the method with an empty string instead of an exception.
         if (!versionOk) {
            return "";
         }
         // Out-parameters. The second call writes into all three, but only buildNum is read
         // afterwards.
         IntByReference major = new IntByReference();
         IntByReference minor = new IntByReference();
         IntByReference buildNum = new IntByReference();
         Object numbersTarget = resolveField(2467270069478014107L, key).get(null);
         Object[] numbersArgs = wrapArgs3(major, minor, buildNum);
         Method numbersMethod = resolveMethod(2467925171244350652L, key);
         boolean numbersOk;
         try {
            numbersOk = ((Boolean) numbersMethod.invoke(numbersTarget, numbersArgs)).booleanValue();
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         // Holds either the masked build value or, in skip mode, 1 or 0 from the second call's
         // success flag. The tag choice, the release-name call and the fallback call all use it.
         int buildRelease;
         if (skip) {
            buildRelease = numbersOk ? 1 : 0;
         } else {
            // Outside skip mode, a failed second call returns an empty string, just like a failed
            // first call.
            if (!numbersOk) {
               return "";
            }
            Object[] valueArgs = emptyArgs();
            Method valueMethod = resolveMethod(2467734795289166230L, key);
            int buildValue;
            try {
               // The no-argument method is invoked on the IntByReference itself, and its Integer
               // result is unboxed. This is how the third out-parameter's value is read.
               buildValue = ((Integer) valueMethod.invoke(buildNum, valueArgs)).intValue();
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }

            // Masks the build value with a decoded constant that depends on key. Only the bits
            // kept by that mask reach the comparisons and lookups below.
            buildRelease = buildValue & decodeInt(8116, 0x5f907899daaf2cf9L ^ key);
         }
         // A decoded threshold. It picks between the two tags when key is positive; otherwise it
         // becomes decodeString's keyId.
         int tagSalt = decodeInt(14209, 0x4ed99d24737e04cbL ^ key);
         String winOStag;
         // For positive keys, the tag is one of two fixed decoded strings, chosen by whether
         // buildRelease reaches tagSalt. The constant expressions are plain int arithmetic,
         // evaluated before decodeString mixes them with the low 32 bits of key.
         if (key > 0L) {
            if (buildRelease >= tagSalt) {
               winOStag = decodeString(2108523090 - 28468, 2108523090 - 9201, (int) key);
            } else {
               winOStag = decodeString(2108523090 - 28495, 2108523090 - 4377, (int) key);
            }
         } else {
            // For non-positive keys, the run-time values themselves are passed as indexId and
            // keyId, so the table slot depends on buildRelease.
            winOStag = decodeString(buildRelease, tagSalt, (int) key);
         }
         // The (Long, Integer) pair is wrapped once more, so invoke passes it as one Object[]
         // parameter instead of spreading it. This is the shape getWindowsReleaseName reads from
         // encArgs.
         Object[] releaseArgs = wrapArg(new Object[] {
                     Long.valueOf(releaseNameKey), Integer.valueOf(buildRelease) });
         Method releaseMethod = resolveMethod(2467867023367580917L, key);
         String releaseName;
         try {
            // A null target means the resolved method must be static. Its result is cast to
            // String.
            releaseName = (String) releaseMethod.invoke(null, releaseArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         // An empty Object[] wrapped as the single argument, so the static provider method
         // receives a zero-length array, not zero arguments.
         Object[] providerArgs = wrapArg(new Object[] {});
         Method providerMethod = resolveMethod(2467121685899347653L, key);
         Object provider;
         try {
            provider = providerMethod.invoke(null, providerArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         Object[] providerNameArgs = emptyArgs();
         Method providerNameMethod = resolveMethod(2466426176755264750L, key);
         String providerName;
         try {
            // The provider returned above is the receiver here. The no-argument method on it
            // supplies the third formatted value.
            providerName = (String) providerNameMethod.invoke(provider, providerNameArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         // Starts as the release name. When key is non-negative and skip is off, the no-argument
         // method below is invoked on that string and its result replaces it.
         Object fallbackCheck = releaseName;
         if (key >= 0L) {
            // In skip mode with a non-negative key, the release name is returned as is; tag and
            // provider name are computed but not used.
            if (skip) {
               return (String) fallbackCheck;
            }

            Object[] checkArgs = emptyArgs();
            Method checkMethod = resolveMethod(2467180017653662619L, key);
            try {
               fallbackCheck = checkMethod.invoke(fallbackCheck, checkArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         // The check method's result must be a Boolean. True means the release name is replaced.
         boolean needsFallback = ((Boolean) fallbackCheck).booleanValue();

         if (needsFallback) {
            // The fallback static method receives only the build value, boxed as an Integer.
            Object[] fallbackArgs = wrapInt(buildRelease);
            Method fallbackMethod = resolveMethod(2467227282839006023L, key);
            try {
               releaseName = (String) fallbackMethod.invoke(null, fallbackArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         // Arguments are a decoded pattern string plus a three-element Object[] of tag, release
         // name and provider name. This is the two-parameter, array-last form that reflection uses
         // for a varargs static method.
         Object[] formatArgs = wrapArgs2(decodeString(2108523090 - 28489, -2108523090 - -31298, (int) key),
               new Object[] { winOStag, releaseName, providerName });
         Method formatMethod = resolveMethod(2466990137793019988L, key);
         String osString;
         try {
            osString = (String) formatMethod.invoke(null, formatArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         return osString;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Maps a build number to a decoded release name, or to an empty string when nothing matches.
    * Reads a Long key and an Integer build from encArgs, the pair getWindowsVersionString packs.
    */
   private static String getWindowsReleaseName(Object[] encArgs) {
      long key = ((Long) encArgs[0]).longValue();
      int buildNum = ((Integer) encArgs[1]).intValue();
      boolean skip = Flags.skipChecks;
      // The first branch handles builds at or above a decoded threshold. It needs a non-negative
      // key and skip off; otherwise control falls to the lower table.
      if (key >= 0L && !skip && buildNum >= decodeInt(9092, 0x33d2ecaf62510baL ^ key)) {
         // Exact build numbers map to fixed table slots. In the constant expressions, (char) wraps
         // a negative int into 0..65535 before negation: (char) -32519 is 33017, so -(char) -32519
         // adds -33017.
         switch (buildNum) {
            case 22000:
               return decodeString(-342879120 + -(char) -32519, -342879120 + -(char) -29214, (int) key);
            case 22621:
               return decodeString(-342879120 + -(char) -32511, 342879120 + 17164, (int) key);
            case 22631:
               return decodeString(-342879120 + -(char) -32520, 342879120 + (char) -28509, (int) key);
            case 26040:
               return decodeString(-342879120 + -(char) -32506, 342879120 + 12402, (int) key);
            case 26100:
               return decodeString(-342879120 + -(char) -32517, -342879120 - 24494, (int) key);
            default:
               break;
         }
         // For positive keys, builds at or above this decoded limit get one name. Builds below it
         // are tested against a second decoded bound instead.
         int limit = decodeInt(6843, 0x2f9702620b9ea987L ^ key);
         if (key > 0L) {
            if (buildNum >= limit) {
               return decodeString(-342879120 + -(char) -32525, 342879120 + (char) -30629, (int) key);
            }
            limit = decodeInt(18134, 0x11c9a811476c75e9L ^ key);
         }
         // Builds below the applicable bound have no name and yield an empty string.
         if (buildNum < limit) {
            return "";
         }
         // Uses the same index and key expressions as case 19045 below. Both paths read the same
         // table slot, and the cache makes them return the same String.
         return decodeString(-342879120 + -(char) -32504, 342879120 + 26961, (int) key);
      }

      // Non-positive keys skip the table and pass the build number itself as decodeString's
      // indexId, so the slot depends on the build.
      if (key <= 0L) {
         return decodeString(buildNum, 342879120 + 15136, (int) key);
      }
      // Only exactly listed builds get a name. Any other value, including one between two listed
      // builds, gives an empty string.
      switch (buildNum) {
         case 10240:
            return decodeString(-342879120 + -(char) -32510, 342879120 + 15136, (int) key);
         case 10586:
            return decodeString(-342879120 + -(char) -32512, -342879120 + -(char) -30234, (int) key);
         case 14393:
            return decodeString(-342879120 + -(char) -32507, 342879120 + 13143, (int) key);
         case 15063:
            return decodeString(-342879120 + -(char) -32514, -342879120 - 13851, (int) key);
         case 16299:
            return decodeString(-342879120 + -(char) -32521, -342879120 + -(char) -28922, (int) key);
         case 17134:
            return decodeString(-342879120 + -(char) -32523, -342879120 + -(char) -30795, (int) key);
         case 17763:
            return decodeString(-342879120 + -(char) -32500, 342879120 + 25730, (int) key);
         case 18362:
            return decodeString(-342879120 + -(char) -32515, -342879120 - 15597, (int) key);
         case 18363:
            return decodeString(-342879120 + -(char) -32518, -342879120 - 28942, (int) key);
         case 19041:
            return decodeString(-342879120 + -(char) -32524, 342879120 + 14974, (int) key);
         case 19042:
            return decodeString(-342879120 + -(char) -32527, -342879120 - 31828, (int) key);
         case 19043:
            return decodeString(-342879120 + -(char) -32508, -342879120 + -(char) -31967, (int) key);
         case 19044:
            return decodeString(-342879120 + -(char) -32513, 342879120 + 14228, (int) key);
         case 19045:
            return decodeString(-342879120 + -(char) -32504, 342879120 + 26961, (int) key);
         default:
            return "";
      }
   }

   /**
    * Reads a static field, passes its value and two decoded strings to a static method, then calls
    * a no-argument method on the result and returns its String. Exceptions come out unchanged
    * through rethrow.
    */
   private static String getHostInfoString(Object[] encArgs) {
      try {
         // Same key contract as the other entry points: encArgs[0] must be a Long, and it selects
         // every member and decoded string below.
         long key = ((Long) encArgs[0]).longValue();
         Object fieldValue = resolveField(8967321495218034712L, key).get(null);
         // Argument order is the field value first, then the two decoded strings. The resolved
         // method's parameter list must accept three objects in that order.
         Object[] lookupArgs = wrapArgs3(
               fieldValue,
               decodeString(667277370 - (char) -29961, 667277370 - (char) -10753,
                     (int) key),
               decodeString(667277370 - (char) -29978, 667277370 - (char) -18239,
                     (int) key));
         Method lookupMethod = resolveMethod(8967713649379653618L, key);
         Object lookupResult;
         try {
            lookupResult = lookupMethod.invoke(null, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         Object[] valueArgs = emptyArgs();
         Method valueMethod = resolveMethod(8968029604380979872L, key);
         String value;
         try {
            // The lookup result is the receiver here. If it is null, invoke throws
            // NullPointerException, which the outer catch rethrows.
            value = (String) valueMethod.invoke(lookupResult, valueArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         return value;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Returns the table string picked by indexId and seed, decoding it on first use with a key
    * derived from keyId and seed. Any later call for the same slot returns the cached string
    * whatever keyId it passes, so the first caller fixes the value.
    */
   private static String decodeString(int indexId, int keyId, int seed) {
      // The slot index is the low 16 bits of indexId ^ seed ^ 0x3132. It must land in 0..24, or
      // the array access throws, so indexId only works with the seed it was paired with.
      int cacheIndex = (indexId ^ seed ^ 0x3132) & 0xFFFF;
      if (stringCache[cacheIndex] == null) {
         char[] chars = decodedStrings[cacheIndex].toCharArray();
         int cKey;
         // The low byte of the first encoded char selects cKey from a 256-entry substitution
         // table. An empty table entry would throw here, because chars[0] does not exist.
         switch (chars[0] & 0xFF) {
            case 0:
               cKey = 246;
               break;
            case 1:
               cKey = 31;
               break;
            case 2:
               cKey = 204;
               break;
            case 3:
               cKey = 143;
               break;
            case 4:
               cKey = 51;
               break;
            case 5:
               cKey = 33;
               break;
            case 6:
               cKey = 43;
               break;
            case 7:
               cKey = 205;
               break;
            case 8:
               cKey = 55;
               break;
            case 9:
               cKey = 116;
               break;
            case 10:
               cKey = 130;
               break;
            case 11:
               cKey = 23;
               break;
            case 12:
               cKey = 111;
               break;
            case 13:
               cKey = 161;
               break;
            case 14:
               cKey = 139;
               break;
            case 15:
               cKey = 48;
               break;
            case 16:
               cKey = 235;
               break;
            case 17:
               cKey = 177;
               break;
            case 18:
               cKey = 18;
               break;
            case 19:
               cKey = 10;
               break;
            case 20:
               cKey = 102;
               break;
            case 21:
               cKey = 37;
               break;
            case 22:
               cKey = 125;
               break;
            case 23:
               cKey = 165;
               break;
            case 24:
               cKey = 221;
               break;
            case 25:
               cKey = 245;
               break;
            case 26:
               cKey = 122;
               break;
            case 27:
               cKey = 83;
               break;
            case 28:
               cKey = 20;
               break;
            case 29:
               cKey = 62;
               break;
            case 30:
               cKey = 129;
               break;
            case 31:
               cKey = 64;
               break;
            case 32:
               cKey = 104;
               break;
            case 33:
               cKey = 15;
               break;
            case 34:
               cKey = 137;
               break;
            case 35:
               cKey = 134;
               break;
            case 36:
               cKey = 170;
               break;
            case 37:
               cKey = 217;
               break;
            case 38:
               cKey = 13;
               break;
            case 39:
               cKey = 201;
               break;
            case 40:
               cKey = 112;
               break;
            case 41:
               cKey = 45;
               break;
            case 42:
               cKey = 50;
               break;
            case 43:
               cKey = 208;
               break;
            case 44:
               cKey = 61;
               break;
            case 45:
               cKey = 81;
               break;
            case 46:
               cKey = 132;
               break;
            case 47:
               cKey = 148;
               break;
            case 48:
               cKey = 242;
               break;
            case 49:
               cKey = 253;
               break;
            case 50:
               cKey = 133;
               break;
            case 51:
               cKey = 21;
               break;
            case 52:
               cKey = 192;
               break;
            case 53:
               cKey = 194;
               break;
            case 54:
               cKey = 181;
               break;
            case 55:
               cKey = 127;
               break;
            case 56:
               cKey = 196;
               break;
            case 57:
               cKey = 85;
               break;
            case 58:
               cKey = 247;
               break;
            case 59:
               cKey = 183;
               break;
            case 60:
               cKey = 232;
               break;
            case 61:
               cKey = 30;
               break;
            case 62:
               cKey = 2;
               break;
            case 63:
               cKey = 252;
               break;
            case 64:
               cKey = 68;
               break;
            case 65:
               cKey = 117;
               break;
            case 66:
               cKey = 135;
               break;
            case 67:
               cKey = 73;
               break;
            case 68:
               cKey = 193;
               break;
            case 69:
               cKey = 249;
               break;
            case 70:
               cKey = 29;
               break;
            case 71:
               cKey = 212;
               break;
            case 72:
               cKey = 138;
               break;
            case 73:
               cKey = 223;
               break;
            case 74:
               cKey = 175;
               break;
            case 75:
               cKey = 41;
               break;
            case 76:
               cKey = 24;
               break;
            case 77:
               cKey = 243;
               break;
            case 78:
               cKey = 167;
               break;
            case 79:
               cKey = 107;
               break;
            case 80:
               cKey = 236;
               break;
            case 81:
               cKey = 202;
               break;
            case 82:
               cKey = 44;
               break;
            case 83:
               cKey = 155;
               break;
            case 84:
               cKey = 147;
               break;
            case 85:
               cKey = 178;
               break;
            case 86:
               cKey = 39;
               break;
            case 87:
               cKey = 128;
               break;
            case 88:
               cKey = 71;
               break;
            case 89:
               cKey = 153;
               break;
            case 90:
               cKey = 140;
               break;
            case 91:
               cKey = 145;
               break;
            case 92:
               cKey = 197;
               break;
            case 93:
               cKey = 115;
               break;
            case 94:
               cKey = 172;
               break;
            case 95:
               cKey = 154;
               break;
            case 96:
               cKey = 255;
               break;
            case 97:
               cKey = 233;
               break;
            case 98:
               cKey = 67;
               break;
            case 99:
               cKey = 75;
               break;
            case 100:
               cKey = 180;
               break;
            case 101:
               cKey = 60;
               break;
            case 102:
               cKey = 87;
               break;
            case 103:
               cKey = 113;
               break;
            case 104:
               cKey = 250;
               break;
            case 105:
               cKey = 244;
               break;
            case 106:
               cKey = 12;
               break;
            case 107:
               cKey = 7;
               break;
            case 108:
               cKey = 114;
               break;
            case 109:
               cKey = 126;
               break;
            case 110:
               cKey = 80;
               break;
            case 111:
               cKey = 36;
               break;
            case 112:
               cKey = 103;
               break;
            case 113:
               cKey = 6;
               break;
            case 114:
               cKey = 35;
               break;
            case 115:
               cKey = 164;
               break;
            case 116:
               cKey = 79;
               break;
            case 117:
               cKey = 94;
               break;
            case 118:
               cKey = 123;
               break;
            case 119:
               cKey = 200;
               break;
            case 120:
               cKey = 52;
               break;
            case 121:
               cKey = 77;
               break;
            case 122:
               cKey = 105;
               break;
            case 123:
               cKey = 152;
               break;
            case 124:
               cKey = 5;
               break;
            case 125:
               cKey = 216;
               break;
            case 126:
               cKey = 237;
               break;
            case 127:
               cKey = 119;
               break;
            case 128:
               cKey = 231;
               break;
            case 129:
               cKey = 0;
               break;
            case 130:
               cKey = 238;
               break;
            case 131:
               cKey = 171;
               break;
            case 132:
               cKey = 89;
               break;
            case 133:
               cKey = 142;
               break;
            case 134:
               cKey = 110;
               break;
            case 135:
               cKey = 54;
               break;
            case 136:
               cKey = 42;
               break;
            case 137:
               cKey = 166;
               break;
            case 138:
               cKey = 59;
               break;
            case 139:
               cKey = 210;
               break;
            case 140:
               cKey = 66;
               break;
            case 141:
               cKey = 184;
               break;
            case 142:
               cKey = 63;
               break;
            case 143:
               cKey = 224;
               break;
            case 144:
               cKey = 69;
               break;
            case 145:
               cKey = 9;
               break;
            case 146:
               cKey = 1;
               break;
            case 147:
               cKey = 241;
               break;
            case 148:
               cKey = 58;
               break;
            case 149:
               cKey = 90;
               break;
            case 150:
               cKey = 25;
               break;
            case 151:
               cKey = 159;
               break;
            case 152:
               cKey = 163;
               break;
            case 153:
               cKey = 218;
               break;
            case 154:
               cKey = 156;
               break;
            case 155:
               cKey = 4;
               break;
            case 156:
               cKey = 222;
               break;
            case 157:
               cKey = 227;
               break;
            case 158:
               cKey = 65;
               break;
            case 159:
               cKey = 239;
               break;
            case 160:
               cKey = 203;
               break;
            case 161:
               cKey = 190;
               break;
            case 162:
               cKey = 16;
               break;
            case 163:
               cKey = 254;
               break;
            case 164:
               cKey = 100;
               break;
            case 165:
               cKey = 169;
               break;
            case 166:
               cKey = 101;
               break;
            case 167:
               cKey = 70;
               break;
            case 168:
               cKey = 108;
               break;
            case 169:
               cKey = 189;
               break;
            case 170:
               cKey = 124;
               break;
            case 171:
               cKey = 160;
               break;
            case 172:
               cKey = 174;
               break;
            case 173:
               cKey = 95;
               break;
            case 174:
               cKey = 173;
               break;
            case 175:
               cKey = 14;
               break;
            case 176:
               cKey = 106;
               break;
            case 177:
               cKey = 96;
               break;
            case 178:
               cKey = 46;
               break;
            case 179:
               cKey = 32;
               break;
            case 180:
               cKey = 8;
               break;
            case 181:
               cKey = 185;
               break;
            case 182:
               cKey = 40;
               break;
            case 183:
               cKey = 214;
               break;
            case 184:
               cKey = 97;
               break;
            case 185:
               cKey = 49;
               break;
            case 186:
               cKey = 211;
               break;
            case 187:
               cKey = 176;
               break;
            case 188:
               cKey = 207;
               break;
            case 189:
               cKey = 22;
               break;
            case 190:
               cKey = 144;
               break;
            case 191:
               cKey = 78;
               break;
            case 192:
               cKey = 151;
               break;
            case 193:
               cKey = 206;
               break;
            case 194:
               cKey = 198;
               break;
            case 195:
               cKey = 121;
               break;
            case 196:
               cKey = 150;
               break;
            case 197:
               cKey = 109;
               break;
            case 198:
               cKey = 219;
               break;
            case 199:
               cKey = 158;
               break;
            case 200:
               cKey = 187;
               break;
            case 201:
               cKey = 234;
               break;
            case 202:
               cKey = 162;
               break;
            case 203:
               cKey = 188;
               break;
            case 204:
               cKey = 230;
               break;
            case 205:
               cKey = 28;
               break;
            case 206:
               cKey = 182;
               break;
            case 207:
               cKey = 118;
               break;
            case 208:
               cKey = 19;
               break;
            case 209:
               cKey = 226;
               break;
            case 210:
               cKey = 136;
               break;
            case 211:
               cKey = 34;
               break;
            case 212:
               cKey = 57;
               break;
            case 213:
               cKey = 248;
               break;
            case 214:
               cKey = 76;
               break;
            case 215:
               cKey = 84;
               break;
            case 216:
               cKey = 27;
               break;
            case 217:
               cKey = 146;
               break;
            case 218:
               cKey = 47;
               break;
            case 219:
               cKey = 228;
               break;
            case 220:
               cKey = 191;
               break;
            case 221:
               cKey = 98;
               break;
            case 222:
               cKey = 131;
               break;
            case 223:
               cKey = 240;
               break;
            case 224:
               cKey = 82;
               break;
            case 225:
               cKey = 179;
               break;
            case 226:
               cKey = 53;
               break;
            case 227:
               cKey = 157;
               break;
            case 228:
               cKey = 38;
               break;
            case 229:
               cKey = 229;
               break;
            case 230:
               cKey = 120;
               break;
            case 231:
               cKey = 168;
               break;
            case 232:
               cKey = 74;
               break;
            case 233:
               cKey = 215;
               break;
            case 234:
               cKey = 11;
               break;
            case 235:
               cKey = 199;
               break;
            case 236:
               cKey = 86;
               break;
            case 237:
               cKey = 186;
               break;
            case 238:
               cKey = 195;
               break;
            case 239:
               cKey = 88;
               break;
            case 240:
               cKey = 3;
               break;
            case 241:
               cKey = 56;
               break;
            case 242:
               cKey = 141;
               break;
            case 243:
               cKey = 17;
               break;
            case 244:
               cKey = 209;
               break;
            case 245:
               cKey = 72;
               break;
            case 246:
               cKey = 251;
               break;
            case 247:
               cKey = 213;
               break;
            case 248:
               cKey = 93;
               break;
            case 249:
               cKey = 92;
               break;
            case 250:
               cKey = 91;
               break;
            case 251:
               cKey = 225;
               break;
            case 252:
               cKey = 99;
               break;
            case 253:
               cKey = 149;
               break;
            case 254:
               cKey = 220;
               break;
            default:
               cKey = 26;
         }
         // Only bits 0 to 15 of keyId ^ seed are used, split into a low and a high key byte.
         int mixed = keyId ^ seed;
         // (low byte − cKey) mod 256. Example: low byte 10 and cKey 26 give -16, corrected to 240.
         int lowKey = (mixed & 0xFF) - cKey;
         if (lowKey < 0) {
            lowKey += 256;
         }
         // Same mod-256 subtraction for bits 8 to 15 of mixed.
         int highKey = ((mixed & 0xFFFF) >>> 8) - cKey;
         if (highKey < 0) {
            highKey += 256;
         }
         // Even positions use the low key byte, odd positions the high one; each key rolls with the output
         for (int k = 0; k < chars.length; k++) {
            char c = chars[k];
            if (k % 2 == 0) {
               chars[k] = (char) (c ^ lowKey);
               // The next key is the current key rotated right by 3 within 8 bits, XORed with the
               // char just decoded, then masked to 8 bits. Example: key 1 rotates to 32. Because
               // each key depends on the previous output, chars must be decoded strictly in order.
               lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[k]) & 0xFF;
            } else {
               chars[k] = (char) (c ^ highKey);
               highKey = ((highKey >>> 3 | highKey << 5) ^ chars[k]) & 0xFF;
            }
         }
         // Interned and stored, so later calls skip decoding entirely.
         stringCache[cacheIndex] = new String(chars).intern();
      }
      return stringCache[cacheIndex];
   }

   /**
    * Index = seed ^ (low 15 bits of key) ^ 0x1170, and it must fall in 0..4. Example: if seed ^
    * (key & 0x7FFF) equals 0x1172, the index is 2. The value is the low 32 bits of
    * encodedLongs[index] ^ key, cached on first use, so later calls with the same index get that
    * first value.
    */
   private static int decodeInt(int seed, long key) {
      return (integerCache[(seed ^ (int) (key & 0x7FFF) ^ 0x1170)] == null
                  ? (integerCache[(seed ^ (int) (key & 0x7FFF)
                        ^ 0x1170)] = Integer
                              .valueOf((int) (encodedLongs[(seed ^ (int) (key & 0x7FFF)
                                    ^ 0x1170)] ^ key)))
                  : integerCache[(seed ^ (int) (key & 0x7FFF) ^ 0x1170)])
                              .intValue();
   }

   /**
    * Maps a member id to a slot in resolvedMembers and makes sure that slot's descriptor text is
    * decoded. Internal resolvers pass callerKey 0, and then mixed is just memberId.
    */
   private static int computeCacheIndex(long memberId, long callerKey) {
      // The caller key is folded into both the top 16 bits and the low bits of the id, so one key
      // changes both the slot index and the descriptor decoding.
      long mixed = memberId ^ (callerKey << 48 | callerKey);
      // The top 18 bits of mixed select the slot. They must give a value below 28, or the array
      // access throws.
      int index = (int) (mixed >>> 46);
      // The descriptor is already decoded, or was preset as for slots 4 and 5, so the slot index
      // is returned straight away.
      if (memberDescriptors[index] != null) {
         return index;
      }
      Object marker = resolvedMembers[index];
      // A slot that already holds a Class, Field or Method needs no descriptor, so decoding is
      // skipped.
      if (!(marker instanceof String)) {
         return index;
      }
      int shift;
      // Bits 42 to 47 of mixed choose one of 64 shift values, and that shift is subtracted from
      // every key part below.
      switch ((int) (mixed >>> 42 & 0x3FL)) {
         case 0:
            shift = 61;
            break;
         case 1:
            shift = 21;
            break;
         case 2:
            shift = 62;
            break;
         case 3:
            shift = 14;
            break;
         case 4:
            shift = 38;
            break;
         case 5:
            shift = 19;
            break;
         case 6:
            shift = 42;
            break;
         case 7:
            shift = 46;
            break;
         case 8:
            shift = 32;
            break;
         case 9:
            shift = 56;
            break;
         case 10:
            shift = 55;
            break;
         case 11:
            shift = 33;
            break;
         case 12:
            shift = 54;
            break;
         case 13:
            shift = 26;
            break;
         case 14:
            shift = 13;
            break;
         case 15:
            shift = 40;
            break;
         case 16:
            shift = 60;
            break;
         case 17:
            shift = 34;
            break;
         case 18:
            shift = 4;
            break;
         case 19:
            shift = 48;
            break;
         case 20:
            shift = 59;
            break;
         case 21:
            shift = 11;
            break;
         case 22:
            shift = 22;
            break;
         case 23:
            shift = 23;
            break;
         case 24:
            shift = 47;
            break;
         case 25:
            shift = 12;
            break;
         case 26:
            shift = 15;
            break;
         case 27:
            shift = 6;
            break;
         case 28:
            shift = 63;
            break;
         case 29:
            shift = 49;
            break;
         case 30:
            shift = 27;
            break;
         case 31:
            shift = 43;
            break;
         case 32:
            shift = 1;
            break;
         case 33:
            shift = 28;
            break;
         case 34:
            shift = 3;
            break;
         case 35:
            shift = 29;
            break;
         case 36:
            shift = 31;
            break;
         case 37:
            shift = 9;
            break;
         case 38:
            shift = 24;
            break;
         case 39:
            shift = 25;
            break;
         case 40:
            shift = 58;
            break;
         case 41:
            shift = 7;
            break;
         case 42:
            shift = 2;
            break;
         case 43:
            shift = 20;
            break;
         case 44:
            shift = 30;
            break;
         case 45:
            shift = 10;
            break;
         case 46:
            shift = 39;
            break;
         case 47:
            shift = 35;
            break;
         case 48:
            shift = 57;
            break;
         case 49:
            shift = 37;
            break;
         case 50:
            shift = 17;
            break;
         case 51:
            shift = 50;
            break;
         case 52:
            shift = 36;
            break;
         case 53:
            shift = 41;
            break;
         case 54:
            shift = 5;
            break;
         case 55:
            shift = 52;
            break;
         case 56:
            shift = 0;
            break;
         case 57:
            shift = 53;
            break;
         case 58:
            shift = 16;
            break;
         case 59:
            shift = 44;
            break;
         case 60:
            shift = 51;
            break;
         case 61:
            shift = 18;
            break;
         case 62:
            shift = 8;
            break;
         default:
            shift = 45;
      }
      // Six 7-bit keys are taken from the low bits of the mixed id
      int[] keys = new int[6];
      for (int x = 0; x < 6; x++) {
         // Part x reads bits 7·(5−x) to 7·(5−x)+6, so part 0 uses bits 35 to 41 and part 5 uses
         // bits 0 to 6. Subtraction wraps mod 128: a part of 5 with shift 21 gives -16, then 112.
         int keyPart = (int) (mixed >>> 7 * (5 - x) & 0x7FL) - shift;
         if (keyPart < 0) {
            keyPart += 128;
         }
         keys[x] = keyPart;
      }
      char[] chars = ((String) marker).toCharArray();
      for (int k = 0; k < chars.length; k++) {
         int key = keys[k % keys.length];
         // A zero key stops decoding at that char, leaving it and every later char as stored in
         // the placeholder.
         if (key == 0) {
            break;
         }
         chars[k] ^= key;
      }
      // Only the descriptor is stored. resolvedMembers keeps its String placeholder until
      // resolveClass, resolveField or resolveMethod replaces it.
      memberDescriptors[index] = new String(chars);
      return index;
   }

   /**
    * Seeds resolvedMembers with String placeholders marking unresolved slots. Slots 4 and 5 get
    * int.class and boolean.class directly, because Class.forName cannot load primitive types by
    * name. Their descriptors are set so computeCacheIndex returns early, and resolveClass returns
    * them as they are.
    */
   private static void initPlaceholders() {
      resolvedMembers[0] = "";
      resolvedMembers[1] = "";
      resolvedMembers[2] = "";
      resolvedMembers[3] = "";
      resolvedMembers[4] = int.class;
      memberDescriptors[4] = "";
      resolvedMembers[5] = boolean.class;
      memberDescriptors[5] = "";
      resolvedMembers[6] = "";
      resolvedMembers[7] = "";
      resolvedMembers[8] = "";
      resolvedMembers[9] = "";
      resolvedMembers[10] = "";
      resolvedMembers[11] = "";
      resolvedMembers[12] = "";
      resolvedMembers[13] = "";
      resolvedMembers[14] = "";
      resolvedMembers[15] = "";
      resolvedMembers[16] = "";
      resolvedMembers[17] = "";
      resolvedMembers[18] = "";
      resolvedMembers[19] = "";
      resolvedMembers[20] = "";
      resolvedMembers[21] = "";
      resolvedMembers[22] = "";
      resolvedMembers[23] = "";
      resolvedMembers[24] = "";
      resolvedMembers[25] = "";
      resolvedMembers[26] = "";
      resolvedMembers[27] = "";
   }

   /**
    * Loads the class named by the slot's descriptor on first use and caches it in the slot. A slot
    * already holding a Class, such as a primitive, is returned as is.
    */
   private static Class resolveClass(long memberId, long callerKey) {
      int index = computeCacheIndex(memberId, callerKey);
      Object cached = resolvedMembers[index];
      Class result;
      try {
         if (cached instanceof String) {
            result = Class.forName(memberDescriptors[index]);
            resolvedMembers[index] = result;
            return result;
         }
      } catch (Exception re) {
         // Any loading failure becomes an unchecked RuntimeException carrying only the original
         // exception's toString text.
         throw new RuntimeException(re.toString());
      }
      result = (Class) cached;
      return result;
   }

   /**
    * Searches only fields declared directly on clazz. It needs an exact name match and an
    * identical type (==), so a field of a subtype or supertype does not match. Returns null when
    * nothing matches.
    */
   private static Field findDeclaredField(Class<?> clazz, String fieldName, Class<?> fieldType) {
      Field[] fields = clazz.getDeclaredFields();
      for (Field field : fields) {
         if (field.getName().equals(fieldName)) {
            Class<?> type = field.getType();
            if (type == fieldType) {
               return field;
            }
         }
      }
      return null;
   }

   /**
    * Checks clazz, then its superinterfaces depth-first in declaration order. It never follows
    * superclasses; resolveField walks those itself.
    */
   private static Field findFieldInHierarchy(Class<?> clazz, String fieldName, Class<?> fieldType) {
      Field field = findDeclaredField(clazz, fieldName, fieldType);
      if (field != null) {
         return field;
      }
      Class<?>[] interfaces = clazz.getInterfaces();
      if (interfaces != null) {
         for (int i = 0; i < interfaces.length; i++) {
            field = findFieldInHierarchy(interfaces[i], fieldName, fieldType);
            if (field != null) {
               return field;
            }
         }
      }
      return null;
   }

   /**
    * Resolves a field from its slot descriptor on first use, searching the owner, its interfaces,
    * then each superclass in turn. Throws RuntimeException naming owner, type and field when no
    * match is found.
    */
   private static Field resolveField(long memberId, long callerKey) {
      int index = computeCacheIndex(memberId, callerKey);
      Object cached = resolvedMembers[index];
      if (cached instanceof String) {
         // Descriptor: owner class id, field name and field type id, separated by '\b'; ids are base 36
         String descriptor = memberDescriptors[index];
         int posA = descriptor.indexOf('\b');
         String ownerId = descriptor.substring(0, posA);
         // Ids inside descriptors are base-36 longs resolved with caller key 0, so they index
         // resolvedMembers through their own top bits alone.
         Class owner = resolveClass(Long.parseLong(ownerId, 36), 0L);
         posA++;
         int posB = descriptor.indexOf('\b', posA);
         String fieldName = descriptor.substring(posA, posB);
         posB++;
         String typeId = descriptor.substring(posB);
         Class fieldType = resolveClass(Long.parseLong(typeId, 36), 0L);
         Class currentClass = owner;
         while (true) {
            // At each class level, declared fields are checked before interface fields, so a class
            // field shadows an interface constant with the same name and type.
            Field field = findDeclaredField(currentClass, fieldName, fieldType);
            if (field != null) {
               resolvedMembers[index] = field;
               return field;
            }
            Class<?>[] ifaces = currentClass.getInterfaces();
            if (ifaces != null) {
               for (int j = 0; j < ifaces.length; j++) {
                  Field ifaceField = findFieldInHierarchy(ifaces[j], fieldName, fieldType);
                  if (ifaceField != null) {
                     resolvedMembers[index] = ifaceField;
                     return ifaceField;
                  }
               }
            }
            if (currentClass.getName().equals("")) {
               break;
            }
            currentClass = currentClass.getSuperclass();
            // When the chain runs out, the walk continues from the class resolved from a fixed id
            // instead of stopping at null.
            if (currentClass == null) {
               currentClass = resolveClass(1028149596490915L, 0L);
            }
         }
         StringBuffer message = new StringBuffer();
         message.append("").append(owner.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
         throw new RuntimeException(message.toString());
      }
      return (Field) cached;

   }

   /**
    * Matches a method declared directly on clazz by name, identical return type, parameter count
    * and identical parameter types. paramTypes must hold at least paramCount entries. Returns the
    * first match in getDeclaredMethods order, or null.
    */
   private static Method findDeclaredMethod(Class<?> clazz, String name, Class<?> retType, int paramCount,
         Class<?>[] paramTypes) {
      Method[] methods = clazz.getDeclaredMethods();
      for (Method method : methods) {
         if (method.getName().equals(name)) {
            Class<?> retDeclared = method.getReturnType();
            if (retDeclared == retType) {
               Class<?>[] params = method.getParameterTypes();
               if (params.length == paramCount) {
                  boolean matches = true;
                  for (int j = 0; j < paramCount; j++) {
                     if (params[j] != paramTypes[j]) {
                        matches = false;
                        break;
                     }
                  }
                  if (matches) {
                     return method;
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Checks clazz, then its superinterfaces depth-first. resolveMethod runs this only after a
    * first pass over the superclass chain found nothing.
    */
   private static Method findMethodInHierarchy(Class<?> clazz, String name, Class<?> retType, int paramCount,
         Class<?>[] paramTypes) {
      Method method = findDeclaredMethod(clazz, name, retType, paramCount, paramTypes);
      if (method != null) {
         return method;
      }
      Class<?>[] interfaces = clazz.getInterfaces();
      if (interfaces != null) {
         for (int i = 0; i < interfaces.length; i++) {
            method = findMethodInHierarchy(interfaces[i], name, retType, paramCount, paramTypes);
            if (method != null) {
               return method;
            }
         }
      }
      return null;
   }

   /**
    * Resolves a method from its slot descriptor on first use: first through the owner's superclass
    * chain, then through the interfaces of each class in that chain. Caches the result, or throws
    * RuntimeException with a signature-like message.
    */
   private static Method resolveMethod(long memberId, long callerKey) {
      int index = computeCacheIndex(memberId, callerKey);
      Object cached = resolvedMembers[index];
      if (cached instanceof String) {
         // Descriptor: owner class id, method name, parameter type ids, then the return type id
         String descriptor = memberDescriptors[index];
         int posA = descriptor.indexOf('\b');
         Class owner = resolveClass(Long.parseLong(descriptor.substring(0, posA), 36), 0L);
         posA++;
         int posB = descriptor.indexOf('\b', posA);
         String methodName = descriptor.substring(posA, posB);
         // Counts '\b' separators after the name. Every type id, including the last, must be
         // followed by one. Example: "name\bA\bB\bR\b" gives typeCount 3, so paramCount is 2, A
         // and B are parameters and R is the return type.
         int typeCount = -1;
         int search = posB;
         do {
            typeCount++;
            search++;
         } while ((search = descriptor.indexOf('\b', search)) > -1);
         int paramCount = typeCount - 1;
         Class[] paramTypes = new Class[paramCount];
         Class returnType = null;
         int start = posB + 1;
         for (int t = 0; t < typeCount; t++) {
            int end = descriptor.indexOf('\b', start);
            // The same variable receives every type in turn. After the loop it holds the last one,
            // the return type, while the first paramCount types fill paramTypes.
            returnType = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
            if (t < paramCount)
               paramTypes[t] = returnType;
            start = end + 1;
         }
         Class currentClass = owner;
         while (true) {
            Method method = findDeclaredMethod(currentClass, methodName, returnType, paramCount, paramTypes);
            if (method != null) {
               resolvedMembers[index] = method;
               return method;
            }
            if (currentClass.getName().equals(""))
               break;
            currentClass = currentClass.getSuperclass();
            // Unlike the field walk, this first pass stops once getSuperclass returns null. The
            // class from the fixed id is assigned but not searched in this pass.
            if (currentClass == null) {
               currentClass = resolveClass(1028149596490915L, 0L);
               break;
            }
         }
         // Second pass: restarts at the owner and searches each class's interfaces, so a concrete
         // method anywhere in the superclass chain wins over any interface method.
         currentClass = owner;
         while (true) {
            Class<?>[] ifaces = currentClass.getInterfaces();
            if (ifaces != null) {
               for (int j = 0; j < ifaces.length; j++) {
                  Method ifaceMethod = findMethodInHierarchy(ifaces[j], methodName, returnType, paramCount,
                        paramTypes);
                  if (ifaceMethod != null) {
                     resolvedMembers[index] = ifaceMethod;
                     return ifaceMethod;
                  }
               }
            }
            if (currentClass.getName().equals(""))
               break;
            currentClass = currentClass.getSuperclass();
            if (currentClass == null)
               currentClass = resolveClass(1028149596490915L, 0L);
         }
         // Message text is the owner name, the return type name, the method name and the parameter
         // type names in parentheses.
         StringBuffer message = new StringBuffer();
         message.append("").append(owner.getName()).append(' ').append(returnType.getName()).append(' ').append(methodName)
               .append('(');
         int p = 0;
         while (p < paramCount) {
            message.append(paramTypes[p].getName());
            if (++p < paramCount)
               message.append("");
         }
         message.append(')');
         throw new RuntimeException(message.toString());
      }
      return (Method) cached;

   }

   private static Object[] emptyArgs() {
      return new Object[0];
   }

   private static Object[] wrapArgs3(Object arg0, Object arg1, Object arg2) {
      return new Object[] { arg0, arg1, arg2 };
   }

   private static Object[] wrapArgs2(Object arg0, Object arg1) {
      return new Object[] { arg0, arg1 };
   }

   private static Object[] wrapInt(int arg) {
      return new Object[] { Integer.valueOf(arg) };
   }

   /**
    * Putting the value inside a one-element array makes Method.invoke pass it as one parameter. An
    * Object[] argument therefore reaches the target intact and is not spread.
    */
   private static Object[] wrapArg(Object arg0) {
      return new Object[] { arg0 };
   }

   /**
    * T is erased, so the cast does nothing at run time and throw rethrows t unchanged, checked or
    * not. The method never returns normally; callers write "throw rethrow(t)" only so the compiler
    * sees a throw there.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
