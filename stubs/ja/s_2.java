// Stand-in for Gson's LongSerializationPolicy.
package ja;

public enum s_2 { DEFAULT }
