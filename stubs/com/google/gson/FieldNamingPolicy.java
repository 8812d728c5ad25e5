// Stand-in for Gson's FieldNamingPolicy (JSON names are the field names).
package com.google.gson;

public enum FieldNamingPolicy { IDENTITY }
