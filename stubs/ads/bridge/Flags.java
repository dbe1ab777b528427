/* Stand-in for the Google Mobile Ads SDK internals (not served): the configuration flags. */
package ads.bridge;

public final class Flags {
    public static final Flag<String> cookieUrl = new Flag<>("gads:cookie_url", "");
    public static final Flag<String> adapterClassNames = new Flag<>("gads:adapter_class_names", "");
    public static final Flag<Boolean> adUnitSettingsEnabled = new Flag<>("gads:ad_unit_settings", false);
    public static final Flag<Boolean> globalSettingsEnabled = new Flag<>("gads:global_settings", false);
    public static final Flag<Boolean> fcConsentEnabled = new Flag<>("gads:fc_consent", false);
    public static final Flag<Boolean> bannerAccelerationEnabled = new Flag<>("gads:banner_acceleration", false);
    public static final Flag<Boolean> nativeAccelerationEnabled = new Flag<>("gads:native_acceleration", false);
    public static final Flag<Boolean> networkTypeDisabled = new Flag<>("gads:network_type_disabled", false);
    public static final Flag<Boolean> RESPONSE_STATUS_TRACKING = new Flag<>("gads:response_status_tracking", false);
    public static final Flag<Long> adapterInitTimeoutSeconds = new Flag<>("gads:adapter_init_timeout", 30L);
    public static final Flag<Boolean> audioMetadataEventsEnabled = new Flag<>("gads:audio_metadata_events", false);
    public static final Flag<String> contentTagResourceName = new Flag<>("gads:content_tag_resource", "content_tag");
    public static final Flag<Boolean> METADATA_EVENTS = new Flag<>("gads:video_metadata_events", false);
    public static final Flag<String> AD_CHOICES_CONTENT_DESCRIPTION = new Flag<>("gads:ad_choices_content_description", "Ad Choices Icon");
    public static final Flag<Boolean> USE_MAIN_IMAGE = new Flag<>("gads:use_main_image", false);
    public static final Flag<Boolean> CUSTOM_SCALE_TYPE = new Flag<>("gads:custom_scale_type", false);
}
