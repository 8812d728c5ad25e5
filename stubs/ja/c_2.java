// Stand-in for Gson's FieldNamingPolicy (JSON names are the field names).
package ja;

public enum c_2 { IDENTITY }
