// Stand-in for Gson's LongSerializationPolicy.
package com.google.gson;

public enum LongSerializationPolicy { DEFAULT }
