/*
 * Serves three configuration requests, chosen by the local name of the incoming element: report
 * the configuration directory, read a user's preferences XML file, and write one. initProvider
 * must run first; it takes configDir from the parent of conf.properties, sets the global log level
 * from the loaded config unless the MIR_LOG_LEVEL environment variable is set, and creates the
 * temp directory. executeServiceCall rejects every call while configDir is still null. Preferences
 * live in configDir as one file per user ID, and both preference handlers build that path through
 * getUserPreferencesFile. Each handler appends its response element to the document passed in.
 */
package MITI.providers.config;

import MITI.messages.ConfigServiceProvider.CNFG;
import MITI.messages.MIR.MIRSDK;
import MITI.messages.SfCommon.SFCM;
import MITI.sf.common.ServiceFaultException;
import MITI.sf.common.ServiceProvider;
import MITI.sf.common.ServiceProviderEnvironment;
import MITI.util.XmlUtil;
import MITI.util.config.MitiConfig;
import MITI.util.log.MIRLogger;
import MITI.util.xml.SoapUtil;
import MITI.web.common.config.MetaIntegrationConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * provides an access to configuration instance.
 */
public class ConfigServiceProvider extends ServiceProvider
{
	public static final String GET_CONFIG_DIR_REQUEST = "GetConfigurationDirectoryRequest";
	public static final String GET_CONFIG_DIR_RESPONSE = "GetConfigurationDirectoryResponse";
	
	public static final String GET_USER_PREFERENCES_REQUEST = "GetUserPreferencesRequest";
	public static final String GET_USER_PREFERENCES_RESPONSE = "GetUserPreferencesResponse";
	
	public static final String SAVE_USER_PREFERENCES_REQUEST = "SaveUserPreferencesRequest";
	public static final String SAVE_USER_PREFERENCES_RESPONSE = "SaveUserPreferencesResponse";
	
	public static final String ATTR_CONF_PATH = "confDirPath";
	public static final String ATTR_USER_ID = "userId";
	public static final String ELM_PREFERENCES = "Preferences";
		
	/**
	 * Null until initProvider runs; it doubles as the initialized flag that initProvider and
	 * executeServiceCall test.
	 */
	private File configDir = null;

	@Override
	public void initProvider(ServiceProviderEnvironment env)
			throws ServiceFaultException
	{
		// A second initProvider call returns here, so the log level and the startup messages are
		// handled only once per instance.
		if(configDir != null){
			return;
		}

		File defaultConfiguration = MetaIntegrationConfiguration.getConfigurationFile("conf.properties");

		// configDir is set even when conf.properties is missing, so the provider still counts as
		// initialized and serves requests against that directory.
		configDir = defaultConfiguration.getParentFile();


		String logLevelStr = null;
		if (! defaultConfiguration.exists())
		{
			CNFG.FAILED_TO_FIND_CONFIG.log(defaultConfiguration.getAbsolutePath());
			CNFG.USING_DEFAULT_CONFIG.log();
		}
		else
		{
			// load the configuration
			MitiConfig config = MitiConfig.load(configDir.getParentFile());

			// The config is loaded from the parent of configDir, one level above conf.properties;
			// a null or empty level string leaves the current global level untouched.
			logLevelStr = config.getLogLevel();
		}

		// the environment setting takes precedence over the configured log level
		if (System.getenv("MIR_LOG_LEVEL") == null && logLevelStr != null && !logLevelStr.isEmpty()) {
			try
			{
				// Only decimal integers are accepted: "3" sets level 3, while "debug" throws and
				// INCORRECT_LOG_LEVEL reports the value together with the level that stays in
				// force.
				int logLevel = Integer.parseInt(logLevelStr);
				MIRLogger.setGlobalLevel(logLevel);
				// inform
				CNFG.LOG_LEVEL_IS_SET_FROM_CONFIG.log(logLevel);
			}
			catch (NumberFormatException e)
			{
				CNFG.INCORRECT_LOG_LEVEL.log(logLevelStr, MIRLogger.getGlobalLevel());
			}
		}

		// make sure our TMP directory exists
		final String tmpDirPath = env.getParameter("java.io.tmpdir");
		// A null or empty tmpdir parameter skips creation; the mkdirs result is not checked.
		if (tmpDirPath!=null && !tmpDirPath.isEmpty())
			new File(tmpDirPath).mkdirs(); // just make sure it exists	
	}

	@Override
	public void deinit()
	{
		// DO NOTHING
	}

	@Override
	public void executeServiceCall(Element serviceMessage, HttpServletRequest request, Document document, String version)
			throws ServiceFaultException
	{
		if(configDir == null){
			throw new ServiceFaultException(SFCM.SERVICE_ISNT_INITIALIZED.getMessage());
		}
		
		// Matching uses the local name, so the namespace prefix on the request does not affect
		// dispatch; any other name ends in UNKNOWN_SERVICE.
		final String localName = serviceMessage.getLocalName();
		
		if(GET_CONFIG_DIR_REQUEST.equals(localName)){
			getConfigDir(serviceMessage, document);
		}
		else if(GET_USER_PREFERENCES_REQUEST.equals(localName)){
			getUserPreferences(serviceMessage, document);
		}
		else if(SAVE_USER_PREFERENCES_REQUEST.equals(localName)){
			saveUserPreferences(serviceMessage, document);
		}
		else{
			throw new ServiceFaultException(SFCM.UNKNOWN_SERVICE.getMessage(localName));
		}
	}

	/*
	 * handling GetConfigurationDirectoryRequest request.
	 */
	private void getConfigDir(final Element serviceMessage, final Document doc) throws ServiceFaultException
	{
		
		final Element response = XmlUtil.appendNewElement(doc, SoapUtil.NS_CONFIG, GET_CONFIG_DIR_RESPONSE);
		
		SoapUtil.addNamespaceAttribute(response, SoapUtil.NS_CONFIG);
		// getPath returns the path as the File was built, which may be relative rather than
		// absolute.
		response.setAttribute(ATTR_CONF_PATH, configDir.getPath());
	}
	
	/*
	 * handling GetUserPreferencesRequest request.
	 */
	private void getUserPreferences(final Element serviceMessage, final Document doc) throws ServiceFaultException
	{
		final String userId = serviceMessage.getAttribute(ATTR_USER_ID);
		// DOM getAttribute returns an empty string for an absent attribute, so the length check
		// covers a missing userId.
		if(userId==null || userId.length()==0){
			throw new ServiceFaultException(CNFG.USER_ID_IS_EMPTY.getMessage());
		}
		
		final Element response = XmlUtil.appendNewElement(doc, SoapUtil.NS_CONFIG, GET_USER_PREFERENCES_RESPONSE);
		
		XmlUtil.addNamespaceAttribute(response, SoapUtil.NS_CONFIG);
		XmlUtil.addNamespaceAttribute(response, SoapUtil.NS_PREFERENCES);
		
		final File preferencesFile = getUserPreferencesFile(userId);
		// A missing preferences file is not an error: the response stays an empty element carrying
		// only its namespace declarations.
		if(preferencesFile.exists()){
			/*
			 * read preferences document and append its root element to the response.
			 */
			Document userPreferencesDoc = null;
			try(FileInputStream preferencesStream = new FileInputStream(preferencesFile);)
			{
				
				final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// do not resolve external entities
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setExpandEntityReferences(false);
				userPreferencesDoc = dbf.newDocumentBuilder().parse(preferencesStream);
			}
			catch (IOException ge){
				// Each failure maps to its own message: I/O to CANT_LOAD_USER_PREF, parser setup
				// to XML_PARSER_INIT, malformed XML to USER_PREF_CORRUPTED, keeping the original
				// exception as the cause.
				throw new ServiceFaultException(CNFG.CANT_LOAD_USER_PREF.getMessage(ge.getMessage()), ge);
			} catch (ParserConfigurationException e) {
				throw new ServiceFaultException(MIRSDK.XML_PARSER_INIT.getMessage(e.getMessage()), e);
			} catch (SAXException e){
				throw new ServiceFaultException(CNFG.USER_PREF_CORRUPTED.getMessage(e.getMessage()), e);
			}
			
			SoapUtil.copyElementToElement(userPreferencesDoc.getDocumentElement(), response, SoapUtil.NS_PREFERENCES);
		}		
	}
	
	/*
	 * handling SaveUserPreferencesRequest request.
	 */
	private void saveUserPreferences(final Element serviceMessage, final Document doc) throws ServiceFaultException
	{
		final String userId = serviceMessage.getAttribute(ATTR_USER_ID);
		if(userId==null || userId.length()==0){
			throw new ServiceFaultException(CNFG.USER_ID_IS_EMPTY.getMessage());
		}
		
		final Element preferences = XmlUtil.getFirstElement(serviceMessage, SoapUtil.NS_PREFERENCES, ELM_PREFERENCES);
		// This check runs before any file is opened, so a request without preferences never
		// truncates an existing file.
		if(preferences == null){
			throw new ServiceFaultException(CNFG.NO_USER_PREF_DATA.getMessage());
		}
		
		
		final StringBuffer preferencesDocBuff = new StringBuffer();		
		XmlUtil.printXml(preferences, preferencesDocBuff, "", false);
		
		
		final File preferencesFile = getUserPreferencesFile(userId);
		// Opening the stream replaces any existing file for this user; the serialized text is
		// written as UTF-8 bytes.
		try(FileOutputStream preferencesStream = new FileOutputStream(preferencesFile);)
		{
			preferencesStream.write(preferencesDocBuff.toString().getBytes("utf-8"));
		}
		catch (IOException e)
		{
			throw new ServiceFaultException(CNFG.CANT_SAVE_USER_PREF.getMessage(e.getMessage()), e);
		}
		
		// The response is appended only after the write succeeds, so a failed save adds nothing to
		// the document.
		final Element response = XmlUtil.appendNewElement(doc, SoapUtil.NS_CONFIG, SAVE_USER_PREFERENCES_RESPONSE);
		
		SoapUtil.addNamespaceAttribute(response, SoapUtil.NS_CONFIG);
	}
	
	/**
	 * validateFileHandle runs before the File is built, and any ServiceFaultException it throws
	 * reaches the caller. For userId "alice" the result is alice.xml inside configDir.
	 */
	private File getUserPreferencesFile(final String userId) throws ServiceFaultException{
		
		//validate userId
		validateFileHandle(configDir, userId);
		
		return new File(configDir, userId + ".xml");
	}

	@Override
	protected ServiceProvider getServiceProvider() {
		
		return this;
	}

	@Override
	public String getName() {
		
		// Gives "ConfigServiceProvider" here, or a subclass's simple name if this class is
		// extended.
		return getClass().getSimpleName();
	}
}
