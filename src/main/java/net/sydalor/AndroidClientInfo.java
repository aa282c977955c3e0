/*
 * Holds twelve device and build descriptors, any of which may be null. The getters return the
 * fields, and equals compares them against any AbstractAndroidClientInfo through its getters.
 * hashCode mixes the same twelve values in the same order, and toString lists them by name. The
 * equals, hashCode and toString methods must cover the same fields whenever one is added.
 */
package net.sydalor;

import androidx.annotation.Nullable;

import common.StringBuilders;

/**
 * The constructor sets every field and nothing changes them afterwards, so the hash stays stable
 * while an instance is used as a map key.
 */
public final class AndroidClientInfo extends AbstractAndroidClientInfo {

    public final String applicationBuild;

    public final String country;

    public final String device;

    public final String fingerprint;

    public final String hardware;

    public final String locale;

    public final String manufacturer;

    public final String mccMnc;

    public final String model;

    public final String osBuild;

    public final String product;

    /**
     * This is boxed, so it may be null, and equals and hashCode treat null as a value of its own.
     */
    public final Integer sdkVersion;

    /**
     * Takes the twelve values in a fixed order that differs from the field declaration order, and
     * it does no null checks. Swapping two String arguments still compiles, so callers must match
     * positions carefully.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getCountry() {
        return country;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getDevice() {
        return device;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getFingerprint() {
        return fingerprint;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getHardware() {
        return hardware;
    }

    public final boolean equals(Object stringObj) {
        // The identity check returns true before any field is read.
        if (stringObj == this) {
            return true;
        }
        if (stringObj instanceof AbstractAndroidClientInfo) {
            AbstractAndroidClientInfo other = (AbstractAndroidClientInfo) stringObj;
            Integer num = this.sdkVersion;
            // Each field matches when both sides are null or when equals holds. The first mismatch
            // skips to return false, so later fields are never read. Integer uses equals, so boxed
            // values compare by number rather than identity.
            if (num == null ? other.getSdkVersion() == null : num.equals(other.getSdkVersion())) {
                String str = this.model;
                if (str == null ? other.getModel() == null : str.equals(other.getModel())) {
                    String str2 = this.hardware;
                    if (str2 == null ? other.getHardware() == null : str2.equals(other.getHardware())) {
                        String str3 = this.device;
                        if (str3 == null ? other.getDevice() == null : str3.equals(other.getDevice())) {
                            String str4 = this.product;
                            if (str4 == null ? other.getProduct() == null : str4.equals(other.getProduct())) {
                                String str5 = this.osBuild;
                                if (str5 == null ? other.getOsBuild() == null : str5.equals(other.getOsBuild())) {
                                    String str6 = this.manufacturer;
                                    if (str6 == null ? other.getManufacturer() == null : str6.equals(other.getManufacturer())) {
                                        String str7 = this.fingerprint;
                                        if (str7 == null ? other.getFingerprint() == null : str7.equals(other.getFingerprint())) {
                                            String str8 = this.locale;
                                            if (str8 == null ? other.getLocale() == null : str8.equals(other.getLocale())) {
                                                String str9 = this.country;
                                                if (str9 == null ? other.getCountry() == null : str9.equals(other.getCountry())) {
                                                    String str10 = this.mccMnc;
                                                    if (str10 == null ? other.getMccMnc() == null : str10.equals(other.getMccMnc())) {
                                                        String str11 = this.applicationBuild;
                                                        if (str11 == null ? other.getApplicationBuild() == null : str11.equals(other.getApplicationBuild())) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the other object has the right type but some field differs.
            return false;
        }
        // Anything that is not an AbstractAndroidClientInfo, including null, is unequal.
        return false;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getLocale() {
        return locale;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getMccMnc() {
        return mccMnc;
    }

    /**
     * Folds each field in the same order as equals, using h = (h ^ fieldHash) * 1000003 with a
     * null field hashing to 0. The fold starts from 1000003 XORed with the sdkVersion hash.
     */
    public final int hashCode() {
        Integer num = this.sdkVersion;
        // For example, a null sdkVersion gives (0 ^ 1000003) * 1000003 as the starting value,
        // computed in int arithmetic that wraps on overflow.
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String stringObj = this.model;
        // Because every step multiplies, exchanging the values of two fields, such as model and
        // device, generally changes the hash.
        int hashCode2 = (hashCode ^ (stringObj == null ? 0 : stringObj.hashCode())) * 1000003;
        String stringObj2 = this.hardware;
        int hashCode3 = (hashCode2 ^ (stringObj2 == null ? 0 : stringObj2.hashCode())) * 1000003;
        String stringObj3 = this.device;
        int hashCode4 = (hashCode3 ^ (stringObj3 == null ? 0 : stringObj3.hashCode())) * 1000003;
        String stringObj4 = this.product;
        int hashCode5 = (hashCode4 ^ (stringObj4 == null ? 0 : stringObj4.hashCode())) * 1000003;
        String stringObj5 = this.osBuild;
        int hashCode6 = (hashCode5 ^ (stringObj5 == null ? 0 : stringObj5.hashCode())) * 1000003;
        String stringObj6 = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (stringObj6 == null ? 0 : stringObj6.hashCode())) * 1000003;
        String stringObj7 = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (stringObj7 == null ? 0 : stringObj7.hashCode())) * 1000003;
        String stringObj8 = this.locale;
        int hashCode9 = (hashCode8 ^ (stringObj8 == null ? 0 : stringObj8.hashCode())) * 1000003;
        String stringObj9 = this.country;
        int hashCode10 = (hashCode9 ^ (stringObj9 == null ? 0 : stringObj9.hashCode())) * 1000003;
        String stringObj10 = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (stringObj10 == null ? 0 : stringObj10.hashCode())) * 1000003;
        String stringObj11 = this.applicationBuild;
        // The last field is XORed in without a final multiply.
        return hashCode11 ^ (stringObj11 != null ? stringObj11.hashCode() : 0);
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getModel() {
        return model;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getOsBuild() {
        return osBuild;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final String getProduct() {
        return product;
    }

    @Override // net.sydalor.AbstractAndroidClientInfo
    @Nullable
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Produces text of the form AndroidClientInfo{sdkVersion=..., model=..., ...,
     * applicationBuild=...}, and fields appended directly print as "null" when null.
     */
    public final String toString() {
        StringBuilder stringObj = new StringBuilder("AndroidClientInfo{sdkVersion=");
        stringObj.append(this.sdkVersion);
        stringObj.append(", model=");
        stringObj.append(this.model);
        stringObj.append(", hardware=");
        stringObj.append(this.hardware);
        stringObj.append(", device=");
        stringObj.append(this.device);
        stringObj.append(", product=");
        stringObj.append(this.product);
        stringObj.append(", osBuild=");
        stringObj.append(this.osBuild);
        stringObj.append(", manufacturer=");
        stringObj.append(this.manufacturer);
        stringObj.append(", fingerprint=");
        stringObj.append(this.fingerprint);
        stringObj.append(", locale=");
        stringObj.append(this.locale);
        stringObj.append(", country=");
        stringObj.append(this.country);
        stringObj.append(", mccMnc=");
        stringObj.append(this.mccMnc);
        stringObj.append(", applicationBuild=");
        // The helper receives the builder, applicationBuild and the closing brace, and its result
        // is returned.
        return StringBuilders.finish(stringObj, this.applicationBuild, "}");
    }
}
