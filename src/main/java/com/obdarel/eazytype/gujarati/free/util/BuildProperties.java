/*
 * Loads the system partition's build.prop file into a Properties object when constructed; if the
 * file cannot be read, IOException reaches the caller.
 */
package com.obdarel.eazytype.gujarati.free.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProperties {

	public final Properties properties;
	
	public BuildProperties () throws IOException {
		FileInputStream stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
		properties = new Properties();
		properties.load(stream);
		stream.close();
	}

}
