/*
 * Stores and reads rows of the files, customers, contracts and file_search_history tables of a
 * Room database. The constructor builds one statement adapter per write, and each public write
 * wraps its adapter call in a transaction, so a list is either saved whole or not at all. Reads
 * come in three shapes: paged DataSource factories that hand a fixed ORDER BY query to reader
 * classes, a one-shot list of saved searches, and an Observable that reruns that query whenever
 * file_search_history changes. The two converter fields are shared between binding and reading.
 * The synchronous writes and getSearchHistory first assert that they are not running inside a
 * suspending transaction.
 */
package app.db.cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.model.Region;

import converter.IntArrayConverter;
import converter.JsonConverters;
import converter.RegionListAdapter;

import com.google.gson.Gson;

import app.model2.FileSearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import app.model2.Broker;
import app.model2.Label;


/**
 * Implements ContractRepository over the RoomDatabase given to the constructor. Every write
 * follows the same steps: begin, run, mark successful, then end in finally. An exception before
 * setTransactionSuccessful therefore makes endTransaction roll the work back instead of committing
 * part of it.
 */
@SuppressWarnings({
		"deprecation",
		"unchecked",
		"rawtypes",
		"TryFinallyCanBeTryWithResources"
})
public final class EstateDaoImpl implements ContractRepository {
	
	// Every adapter, shared statement, transaction and query in the class is tied to this one
	// database instance.
	public final RoomDatabase database;
	
	// Used only by the customer adapter, where it is passed into a RegionListAdapter before the
	// region list is written as JSON text.
	public final JsonConverters regionConverter = new JsonConverters();
	
	// Converts the int arrays region_ids and sleep_rooms to text when a search is saved, and back
	// again when it is read. The insert adapter and both search-history readers use this same
	// instance.
	public final IntArrayConverter intArrayConverter = new IntArrayConverter();
	
	// Writes one files row per File with INSERT OR REPLACE. A File that conflicts with an existing
	// row causes that row to be deleted and replaced instead of raising an error. The customer and
	// contract adapters use the same conflict rule.
	public final EntityInsertionAdapter<File> fileInsertionAdapter;
	
	public final EntityInsertionAdapter<Customer> customerInsertionAdapter;
	
	public final EntityInsertionAdapter<Contract> contractInsertionAdapter;
	
	// Saves one search filter. Its statement treats an id of 0 specially, as explained where the
	// SQL is built.
	public final EntityInsertionAdapter<FileSearchHistory> searchHistoryInsertionAdapter;
	
	// Deletes by id alone. Only getId() is bound, so the other fields of the passed object play no
	// part, and an id with no matching row deletes nothing. The customer and contract deletion
	// adapters follow the same rule.
	public final EntityDeletionOrUpdateAdapter<File> fileDeletionAdapter;
	
	public final EntityDeletionOrUpdateAdapter<Customer> customerDeletionAdapter;
	
	public final EntityDeletionOrUpdateAdapter<Contract> contractDeletionAdapter;
	
	// One reusable DELETE by id, shared by deleteSearchHistory and deleteSearchHistoryAsync. Each
	// caller acquires it, binds it, runs it and releases it, so the compiled statement can serve
	// the next call.
	public final SharedSQLiteStatement searchHistoryDeleteStatement;
	
	// Only builds the adapters and the shared statement. Their SQL is supplied through
	// createQuery, and no query runs here.
	public EstateDaoImpl(RoomDatabase __db) {
		this.database = __db;
		this.fileInsertionAdapter = new EntityInsertionAdapter<File>(__db) {
			@Override
			public String createQuery() {
				// Forty columns and forty placeholders, which bind fills by position. Adding or
				// reordering a column means changing this list and every index in bind together.
				// The last seven columns hold the flattened fields of the region, the user and the
				// delete reason.
				return "INSERT OR REPLACE INTO `files` (`id`,`type`,`owner_name`,`owner_phone`,`address`,`transaction_type`,`direction`,`estate_type`,`area`,`amount`,`rent_amount`,`age`,`count_sleep_room`,`floor`,`unit_number_of_floor`,`unit_number`,`document`,`description`,`token`,`is_vip`,`has_elevator`,`has_terrace`,`has_parking`,`has_warehouse`,`is_bookmarked`,`accepted_at`,`created_at`,`updated_at`,`deleted_at`,`change_amount_percent`,`change_rent_amount_percent`,`time_in_ms`,`limit`,`name`,`createdAt`,`selected`,`firstName`,`lastName`,`summary`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, File value) {
				// The id is a primitive bound as a number, so it is never NULL. Each nullable
				// string that follows is checked first, so a missing value is stored as NULL
				// explicitly.
				stmt.bindLong(1, value.getId());
				if (value.getType() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getType());
				}
				if (value.getOwnerName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getOwnerName());
				}
				if (value.getOwnerPhone() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getOwnerPhone());
				}
				if (value.getAddress() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getAddress());
				}
				if (value.getTransactionType() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getTransactionType());
				}
				if (value.getDirection() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getDirection());
				}
				if (value.getEstateType() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getEstateType());
				}
				// Area through unit number are bound without null checks, so these eight columns
				// always receive a number and never NULL.
				stmt.bindLong(9, value.getArea());
				stmt.bindLong(10, value.getAmount());
				stmt.bindLong(11, value.getRentAmount());
				stmt.bindLong(12, value.getAge());
				stmt.bindLong(13, value.getSleepRoomCount());
				stmt.bindLong(14, value.getFloor());
				stmt.bindLong(15, value.getUnitNumberOfFloor());
				stmt.bindLong(16, value.getUnitNumber());
				if (value.getDocument() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.getDocument());
				}
				if (value.getDescription() == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindString(18, value.getDescription());
				}
				if (value.getToken() == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.getToken());
				}
				// The flags are written through the Byte getters as integers. Readers then compare
				// numbers, as in is_bookmarked = 1 in getPagedBookmarkedFiles.
				stmt.bindLong(20, value.getVipByte());
				stmt.bindLong(21, value.getHasElevatorByte());
				stmt.bindLong(22, value.getHasTerraceByte());
				stmt.bindLong(23, value.getHasParkingByte());
				stmt.bindLong(24, value.getHasWarehouseByte());
				stmt.bindLong(25, value.getBookmarkedByte());
				if (value.getAcceptedAt() == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.getAcceptedAt());
				}
				if (value.getCreatedAt() == null) {
					stmt.bindNull(27);
				} else {
					stmt.bindString(27, value.getCreatedAt());
				}
				if (value.getUpdatedAt() == null) {
					stmt.bindNull(28);
				} else {
					stmt.bindString(28, value.getUpdatedAt());
				}
				if (value.getDeletedAt() == null) {
					stmt.bindNull(29);
				} else {
					stmt.bindString(29, value.getDeletedAt());
				}
				if (value.getChangeAmountPercent() == null) {
					stmt.bindNull(30);
				} else {
					stmt.bindString(30, value.getChangeAmountPercent());
				}
				if (value.getChangeRentAmountPercent() == null) {
					stmt.bindNull(31);
				} else {
					stmt.bindString(31, value.getChangeRentAmountPercent());
				}
				// time_in_ms takes getTypeTimeMillis(). Both file page queries sort on this
				// column, largest value first.
				stmt.bindLong(32, value.getTypeTimeMillis());
				stmt.bindLong(33, value.getLimit());
				// The region is flattened into three columns of the same row. A missing region and
				// a region whose name and createdAt are null give the same name and createdAt
				// columns. They differ only in selected, which is NULL for a missing region and 1
				// or 0 for a present one.
				Region tmpRegion = value.getRegion();
				if (tmpRegion != null) {
					if (tmpRegion.getName() == null) {
						stmt.bindNull(34);
					} else {
						stmt.bindString(34, tmpRegion.getName());
					}
					if (tmpRegion.getCreatedAt() == null) {
						stmt.bindNull(35);
					} else {
						stmt.bindString(35, tmpRegion.getCreatedAt());
					}
					stmt.bindLong(36, tmpRegion.checked ? 1 : 0);
				} else {
					stmt.bindNull(34);
					stmt.bindNull(35);
					stmt.bindNull(36);
				}
				// Only firstName and lastName of the user are written. A missing user and a user
				// with both names null are stored the same way, with NULL in both columns.
				Broker tmpUser = value.getUser();
				if (tmpUser != null) {
					if (tmpUser.getFirstName() == null) {
						stmt.bindNull(37);
					} else {
						stmt.bindString(37, tmpUser.getFirstName());
					}
					if (tmpUser.getLastName() == null) {
						stmt.bindNull(38);
					} else {
						stmt.bindString(38, tmpUser.getLastName());
					}
				} else {
					stmt.bindNull(37);
					stmt.bindNull(38);
				}
				// The delete reason follows the same rule. Summary and color are NULL both when
				// getDeletedReason() returns null and when both of its fields are null.
				Label tmpDeleteReason = value.getDeletedReason();
				if (tmpDeleteReason != null) {
					if (tmpDeleteReason.getSummary() == null) {
						stmt.bindNull(39);
					} else {
						stmt.bindString(39, tmpDeleteReason.getSummary());
					}
					if (tmpDeleteReason.getColor() == null) {
						stmt.bindNull(40);
					} else {
						stmt.bindString(40, tmpDeleteReason.getColor());
					}
				} else {
					stmt.bindNull(39);
					stmt.bindNull(40);
				}
			}
		};
		// Writes customers rows through 33 placeholders, replacing any conflicting row. Unlike the
		// files table, most numeric bounds here are nullable, so an unset minimum or maximum stays
		// NULL instead of becoming a number.
		this.customerInsertionAdapter = new EntityInsertionAdapter<Customer>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `customers` (`id`,`owner_name`,`owner_phone`,`user_id`,`regions`,`transaction_type`,`estate_type`,`direction`,`min_area`,`max_area`,`min_amount`,`max_amount`,`min_rent_amount`,`max_rent_amount`,`min_age`,`max_age`,`min_count_sleep_room`,`max_count_sleep_room`,`min_floor`,`max_floor`,`min_unit_number_of_floor`,`max_unit_number_of_floor`,`document`,`description`,`has_elevator`,`has_parking`,`has_terrace`,`has_warehouse`,`created_at`,`type`,`time_in_ms`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, Customer value) {
				stmt.bindLong(1, value.getId());
				if (value.getOwnerName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getOwnerName());
				}
				if (value.getOwnerPhone() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getOwnerPhone());
				}
				// user_id is bound without a null check and always receives a number.
				stmt.bindLong(4, value.getUserId());
				// Regions are stored as JSON text
				final JsonConverters converters = regionConverter;
				// A null list is bound as NULL. Any non-null list, even an empty one, is turned
				// into Gson text.
				final List<Region> regions = value.getRegions();
				final String tmp;
				if (regions == null) {
					tmp = null;
				} else {
					// regionConverter goes into the RegionListAdapter built for this call, which
					// is that field's only use in the class.
					tmp = new Gson().toJson(regions, new RegionListAdapter(converters).b);
				}
				if (tmp == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, tmp);
				}
				if (value.getTransactionType() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getTransactionType());
				}
				if (value.getEstateType() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getEstateType());
				}
				if (value.getDirection() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getDirection());
				}
				// Each range bound is an Integer checked before unboxing. bindLong on a null
				// Integer would throw NullPointerException, and binding NULL keeps an unset bound
				// distinct from a bound of 0.
				if (value.getMinArea() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindLong(9, value.getMinArea());
				}
				if (value.getMaxArea() == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindLong(10, value.getMaxArea());
				}
				if (value.getMinAmount() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindLong(11, value.getMinAmount());
				}
				if (value.getMaxAmount() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindLong(12, value.getMaxAmount());
				}
				if (value.getMinRentAmount() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindLong(13, value.getMinRentAmount());
				}
				if (value.getMaxRentAmount() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindLong(14, value.getMaxRentAmount());
				}
				if (value.getMinAge() == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindLong(15, value.getMinAge());
				}
				if (value.getMaxAge() == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindLong(16, value.getMaxAge());
				}
				if (value.getMinSleepRoomCount() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindLong(17, value.getMinSleepRoomCount());
				}
				if (value.getMaxSleepRoomCount() == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindLong(18, value.getMaxSleepRoomCount());
				}
				if (value.getMinFloor() == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindLong(19, value.getMinFloor());
				}
				if (value.getMaxFloor() == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindLong(20, value.getMaxFloor());
				}
				if (value.getMinUnitNumberOfFloor() == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindLong(21, value.getMinUnitNumberOfFloor());
				}
				if (value.getMaxUnitNumberOfFloor() == null) {
					stmt.bindNull(22);
				} else {
					stmt.bindLong(22, value.getMaxUnitNumberOfFloor());
				}
				if (value.getDocument() == null) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, value.getDocument());
				}
				if (value.getDescription() == null) {
					stmt.bindNull(24);
				} else {
					stmt.bindString(24, value.getDescription());
				}
				// The amenity flags are bound as numbers in the order elevator, parking, terrace,
				// warehouse. This differs from the files table, so these positions must follow
				// this adapter's column list, not the File adapter's.
				stmt.bindLong(25, value.getHasElevatorByte());
				stmt.bindLong(26, value.getHasParkingByte());
				stmt.bindLong(27, value.getHasTerraceByte());
				stmt.bindLong(28, value.getHasWarehouseByte());
				if (value.getCreatedAt() == null) {
					stmt.bindNull(29);
				} else {
					stmt.bindString(29, value.getCreatedAt());
				}
				if (value.getType() == null) {
					stmt.bindNull(30);
				} else {
					stmt.bindString(30, value.getType());
				}
				// time_in_ms holds the creation calendar's epoch milliseconds, and
				// getPagedCustomers sorts on it. getCreatedAtCalendar() is used without a null
				// check, so it must return a Calendar. A customer created one second after another
				// gets a value 1000 larger and is listed first.
				stmt.bindLong(31, value.getCreatedAtCalendar().getTimeInMillis());
				// User names are flattened exactly as for files: a missing user and a user with
				// null names both leave columns 32 and 33 NULL.
				Broker tmpUser = value.getUser();
				if (tmpUser != null) {
					if (tmpUser.getFirstName() == null) {
						stmt.bindNull(32);
					} else {
						stmt.bindString(32, tmpUser.getFirstName());
					}
					if (tmpUser.getLastName() == null) {
						stmt.bindNull(33);
					} else {
						stmt.bindString(33, tmpUser.getLastName());
					}
				} else {
					stmt.bindNull(32);
					stmt.bindNull(33);
				}
			}
		};
		// Writes contracts rows through nine placeholders, replacing any conflicting row. Every
		// text column may be NULL, but time_in_ms is always set.
		this.contractInsertionAdapter = new EntityInsertionAdapter<Contract>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `contracts` (`id`,`owner_name`,`owner_phone`,`tenant_name`,`tenant_phone`,`description`,`end_date`,`created_at`,`time_in_ms`) VALUES (?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, Contract value) {
				stmt.bindLong(1, value.getId());
				if (value.getOwnerName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getOwnerName());
				}
				if (value.getOwnerPhone() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getOwnerPhone());
				}
				if (value.getTenantName() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getTenantName());
				}
				if (value.getTenantPhone() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getTenantPhone());
				}
				if (value.getDescription() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getDescription());
				}
				if (value.getEndDate() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getEndDate());
				}
				if (value.getCreatedAt() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getCreatedAt());
				}
				// time_in_ms here comes from the end date, not the creation date, so
				// getPagedContracts lists contracts by end date, latest first. An end date of 2000
				// ms sorts before one of 1000 ms. getEndDateCalendar() must not return null.
				stmt.bindLong(9, value.getEndDateCalendar().getTimeInMillis());
			}
		};
		// Saves one search filter through 31 placeholders. Price bounds are Long values and the
		// area, floor, unit and age bounds are Integer values, each stored as NULL when unset.
		this.searchHistoryInsertionAdapter = new EntityInsertionAdapter<FileSearchHistory>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns a bound id of 0 into NULL before it reaches the id column;
				// any other id is stored as given. A filter with id 0 is therefore never stored
				// under 0. One with id 7 is stored under 7 and, because of OR REPLACE, replaces
				// any row it conflicts with.
				return "INSERT OR REPLACE INTO `file_search_history` (`id`,`search_text`,`region_ids`,`owner_name`,`owner_phone`,`transaction_type`,`direction`,`estate_type`,`min_amount`,`max_amount`,`min_amount_per_meter`,`max_amount_per_meter`,`min_rent_amount`,`max_rent_amount`,`min_area`,`max_area`,`min_floor`,`max_floor`,`min_unit_of_floor`,`max_unit_of_floor`,`min_age`,`max_age`,`sleep_rooms`,`document`,`start_date`,`end_date`,`has_elevator`,`has_terrace`,`has_parking`,`has_warehouse`,`last_used_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, FileSearchHistory value) {
				// The id is bound even when it is 0; the nullif in the statement, not this code,
				// turns 0 into NULL.
				stmt.bindLong(1, value.id);
				if (value.searchText == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.searchText);
				}
				// NULL is written only when the converter returns null for regionIds; any other
				// result is stored as text.
				final String tmp = intArrayConverter.toJson(value.regionIds);
				if (tmp == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, tmp);
				}
				if (value.ownerName == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.ownerName);
				}
				if (value.ownerPhone == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.ownerPhone);
				}
				if (value.transactionType == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.transactionType);
				}
				if (value.direction == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.direction);
				}
				if (value.estateType == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.estateType);
				}
				// These Long and Integer bounds are the fields the search-history readers restore
				// with isNull checks, so a NULL written here comes back as null there rather than
				// 0.
				if (value.minAmount == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindLong(9, value.minAmount);
				}
				if (value.maxAmount == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindLong(10, value.maxAmount);
				}
				if (value.minAmountPerMeter == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindLong(11, value.minAmountPerMeter);
				}
				if (value.maxAmountPerMeter == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindLong(12, value.maxAmountPerMeter);
				}
				if (value.minRentAmount == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindLong(13, value.minRentAmount);
				}
				if (value.maxRentAmount == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindLong(14, value.maxRentAmount);
				}
				if (value.minArea == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindLong(15, value.minArea);
				}
				if (value.maxArea == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindLong(16, value.maxArea);
				}
				if (value.minFloor == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindLong(17, value.minFloor);
				}
				if (value.maxFloor == null) {
					stmt.bindNull(18);
				} else {
					stmt.bindLong(18, value.maxFloor);
				}
				if (value.minUnitOfFloor == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindLong(19, value.minUnitOfFloor);
				}
				if (value.maxUnitOfFloor == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindLong(20, value.maxUnitOfFloor);
				}
				if (value.minAge == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindLong(21, value.minAge);
				}
				if (value.maxAge == null) {
					stmt.bindNull(22);
				} else {
					stmt.bindLong(22, value.maxAge);
				}
				// sleepRooms is stored as converter text like regionIds, so the whole array fits
				// in one column.
				final String tmp_1 = intArrayConverter.toJson(value.sleepRooms);
				if (tmp_1 == null) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, tmp_1);
				}
				if (value.document == null) {
					stmt.bindNull(24);
				} else {
					stmt.bindString(24, value.document);
				}
				if (value.startDate == null) {
					stmt.bindNull(25);
				} else {
					stmt.bindString(25, value.startDate);
				}
				if (value.endDate == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.endDate);
				}
				// The four amenity fields are plain ints written as they are, with no conversion
				// to 0 or 1.
				stmt.bindLong(27, value.hasElevator);
				stmt.bindLong(28, value.hasTerrace);
				stmt.bindLong(29, value.hasParking);
				stmt.bindLong(30, value.hasWarehouse);
				// Both search-history reads order by lastUsedTime, descending. Saving a filter
				// again with the same id and a larger lastUsedTime moves it to the top of the
				// list.
				stmt.bindLong(31, value.lastUsedTime);
			}
		};
		this.fileDeletionAdapter = new EntityDeletionOrUpdateAdapter<File>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `files` WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, File value) {
				stmt.bindLong(1, value.getId());
			}
		};
		this.customerDeletionAdapter = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `customers` WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, Customer value) {
				stmt.bindLong(1, value.getId());
			}
		};
		this.contractDeletionAdapter = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `contracts` WHERE `id` = ?";
			}
			
			@Override
			public void bind(SupportSQLiteStatement stmt, Contract value) {
				stmt.bindLong(1, value.getId());
			}
		};
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		// The delete text is handed to SharedSQLiteStatement here; the statement itself is
		// compiled when first acquired and then reused between calls.
		searchHistoryDeleteStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM file_search_history WHERE id = ?";
			}
		};
	}
	
	// Inserts or replaces every File in one transaction. If one row fails,
	// setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
	// An empty list commits a transaction that changes nothing.
	@Override
	public void saveFiles(final List<File> items) {
		// Room's check that this blocking call is not made inside a suspending transaction; it
		// throws if it is.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			fileInsertionAdapter.insert(items);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Returns a factory rather than data. The query is acquired once per call of this method, and
	// every DataSource the factory creates is given that same query object.
	@Override
	public DataSource.Factory<Integer, File> getPagedFiles() {
		// Only rows whose type is PERSONAL or SHARE_USER are listed. A File saved with any other
		// type, or with a null type, is stored but never appears in these pages.
		final String _sql = "SELECT * FROM files WHERE type = 'PERSONAL' OR type = 'SHARE_USER' ORDER BY time_in_ms DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new DataSource.Factory<Integer, File>() {
			@Override
			public DataSource create() {
				return new FileCursorReader(this, database, _statement, false, true, "files");
			}
		};
	}
	
	// Single-row form of saveFiles: the insert runs in its own transaction, and a conflicting row
	// is replaced.
	@Override
	public void saveFile(final File item) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			fileInsertionAdapter.insert(item);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Adds or replaces one saved search. A subscribed getSearchHistoryFlow observes
	// file_search_history, so a committed insert here makes it emit a fresh list.
	@Override
	public void insertSearchHistory(final FileSearchHistory item) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			searchHistoryInsertionAdapter.insert(item);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Pages through bookmarked files in the same largest-time-first order as getPagedFiles, but
	// without the type filter, so a bookmarked file of any type is included.
	@Override
	public DataSource.Factory<Integer, File> getPagedBookmarkedFiles() {
		// Matches only rows whose flag was written as exactly 1 by getBookmarkedByte() at insert.
		final String _sql = "SELECT * FROM files WHERE is_bookmarked = 1 ORDER BY time_in_ms DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new DataSource.Factory<Integer, File>() {
			@Override
			public DataSource create() {
				return new BookmarkedFilePagingSource(this, database, _statement, false, true, "files");
			}
		};
	}
	
	// Saves all contracts in one transaction, so any failure leaves none of them written.
	@Override
	public void saveContracts(final List<Contract> items) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			contractInsertionAdapter.insert(items);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Returns a stream rather than a list. The query runs on subscription and again after each
	// committed change to file_search_history, such as insertSearchHistory or either delete. Each
	// run emits the whole list, newest first.
	@Override
	public Observable<List<FileSearchHistory>> getSearchHistoryFlow() {
		final String _sql = "SELECT * FROM file_search_history ORDER BY last_used_time DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final RoomDatabase db = database;
		// Only this table is observed, so changes to files, customers or contracts never trigger a
		// new emission.
		final String[] tableNames = {"file_search_history"};
		final Callable<List<FileSearchHistory>> queryCallable = new Callable<List<FileSearchHistory>>() {
			@Override
			public List<FileSearchHistory> call() {
				// The cursor is closed after every run, but _statement is kept, because the same
				// query object is reused each time the table changes.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					// Column positions are looked up by name on each run. getColumnIndexOrThrow
					// throws if a column is missing, so a renamed column fails here instead of
					// reading the wrong data.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
					final int _cursorIndexOfRegionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "region_ids");
					final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
					final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
					final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
					final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
					final int _cursorIndexOfEstateType = CursorUtil.getColumnIndexOrThrow(_cursor, "estate_type");
					final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "min_amount");
					final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_amount");
					final int _cursorIndexOfMinAmountPerMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "min_amount_per_meter");
					final int _cursorIndexOfMaxAmountPerMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "max_amount_per_meter");
					final int _cursorIndexOfMinRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "min_rent_amount");
					final int _cursorIndexOfMaxRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_rent_amount");
					final int _cursorIndexOfMinArea = CursorUtil.getColumnIndexOrThrow(_cursor, "min_area");
					final int _cursorIndexOfMaxArea = CursorUtil.getColumnIndexOrThrow(_cursor, "max_area");
					final int _cursorIndexOfMinFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "min_floor");
					final int _cursorIndexOfMaxFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "max_floor");
					final int _cursorIndexOfMinUnitOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "min_unit_of_floor");
					final int _cursorIndexOfMaxUnitOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "max_unit_of_floor");
					final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
					final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
					final int _cursorIndexOfSleepRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_rooms");
					final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
					final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
					final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
					final int _cursorIndexOfHasElevator = CursorUtil.getColumnIndexOrThrow(_cursor, "has_elevator");
					final int _cursorIndexOfHasTerrace = CursorUtil.getColumnIndexOrThrow(_cursor, "has_terrace");
					final int _cursorIndexOfHasParking = CursorUtil.getColumnIndexOrThrow(_cursor, "has_parking");
					final int _cursorIndexOfHasWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "has_warehouse");
					final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_time");
					// The list is sized from the row count so it does not grow while filling. An
					// empty table yields an empty list, not null.
					final List<FileSearchHistory> _result = new ArrayList<FileSearchHistory>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final FileSearchHistory _item;
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final String _tmpSearchText;
						// Text and boxed number columns are checked with isNull first, because
						// getLong and getInt give 0 for NULL. Without the check, an unset bound
						// would come back as a bound of 0.
						if (_cursor.isNull(_cursorIndexOfSearchText)) {
							_tmpSearchText = null;
						} else {
							_tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
						}
						final int[] _tmpRegionIds;
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfRegionIds)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getString(_cursorIndexOfRegionIds);
						}
						// The column text, or null for a NULL column, is passed to
						// intArrayConverter unchanged. What it returns for null is up to the
						// converter.
						_tmpRegionIds = intArrayConverter.fromJson(_tmp);
						final String _tmpOwnerName;
						if (_cursor.isNull(_cursorIndexOfOwnerName)) {
							_tmpOwnerName = null;
						} else {
							_tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
						}
						final String _tmpOwnerPhone;
						if (_cursor.isNull(_cursorIndexOfOwnerPhone)) {
							_tmpOwnerPhone = null;
						} else {
							_tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
						}
						final String _tmpTransactionType;
						if (_cursor.isNull(_cursorIndexOfTransactionType)) {
							_tmpTransactionType = null;
						} else {
							_tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
						}
						final String _tmpDirection;
						if (_cursor.isNull(_cursorIndexOfDirection)) {
							_tmpDirection = null;
						} else {
							_tmpDirection = _cursor.getString(_cursorIndexOfDirection);
						}
						final String _tmpEstateType;
						if (_cursor.isNull(_cursorIndexOfEstateType)) {
							_tmpEstateType = null;
						} else {
							_tmpEstateType = _cursor.getString(_cursorIndexOfEstateType);
						}
						final Long _tmpMinAmount;
						if (_cursor.isNull(_cursorIndexOfMinAmount)) {
							_tmpMinAmount = null;
						} else {
							_tmpMinAmount = _cursor.getLong(_cursorIndexOfMinAmount);
						}
						final Long _tmpMaxAmount;
						if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
							_tmpMaxAmount = null;
						} else {
							_tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
						}
						final Long _tmpMinAmountPerMeter;
						if (_cursor.isNull(_cursorIndexOfMinAmountPerMeter)) {
							_tmpMinAmountPerMeter = null;
						} else {
							_tmpMinAmountPerMeter = _cursor.getLong(_cursorIndexOfMinAmountPerMeter);
						}
						final Long _tmpMaxAmountPerMeter;
						if (_cursor.isNull(_cursorIndexOfMaxAmountPerMeter)) {
							_tmpMaxAmountPerMeter = null;
						} else {
							_tmpMaxAmountPerMeter = _cursor.getLong(_cursorIndexOfMaxAmountPerMeter);
						}
						final Long _tmpMinRentAmount;
						if (_cursor.isNull(_cursorIndexOfMinRentAmount)) {
							_tmpMinRentAmount = null;
						} else {
							_tmpMinRentAmount = _cursor.getLong(_cursorIndexOfMinRentAmount);
						}
						final Long _tmpMaxRentAmount;
						if (_cursor.isNull(_cursorIndexOfMaxRentAmount)) {
							_tmpMaxRentAmount = null;
						} else {
							_tmpMaxRentAmount = _cursor.getLong(_cursorIndexOfMaxRentAmount);
						}
						final Integer _tmpMinArea;
						if (_cursor.isNull(_cursorIndexOfMinArea)) {
							_tmpMinArea = null;
						} else {
							_tmpMinArea = _cursor.getInt(_cursorIndexOfMinArea);
						}
						final Integer _tmpMaxArea;
						if (_cursor.isNull(_cursorIndexOfMaxArea)) {
							_tmpMaxArea = null;
						} else {
							_tmpMaxArea = _cursor.getInt(_cursorIndexOfMaxArea);
						}
						final Integer _tmpMinFloor;
						if (_cursor.isNull(_cursorIndexOfMinFloor)) {
							_tmpMinFloor = null;
						} else {
							_tmpMinFloor = _cursor.getInt(_cursorIndexOfMinFloor);
						}
						final Integer _tmpMaxFloor;
						if (_cursor.isNull(_cursorIndexOfMaxFloor)) {
							_tmpMaxFloor = null;
						} else {
							_tmpMaxFloor = _cursor.getInt(_cursorIndexOfMaxFloor);
						}
						final Integer _tmpMinUnitOfFloor;
						if (_cursor.isNull(_cursorIndexOfMinUnitOfFloor)) {
							_tmpMinUnitOfFloor = null;
						} else {
							_tmpMinUnitOfFloor = _cursor.getInt(_cursorIndexOfMinUnitOfFloor);
						}
						final Integer _tmpMaxUnitOfFloor;
						if (_cursor.isNull(_cursorIndexOfMaxUnitOfFloor)) {
							_tmpMaxUnitOfFloor = null;
						} else {
							_tmpMaxUnitOfFloor = _cursor.getInt(_cursorIndexOfMaxUnitOfFloor);
						}
						final Integer _tmpMinAge;
						if (_cursor.isNull(_cursorIndexOfMinAge)) {
							_tmpMinAge = null;
						} else {
							_tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
						}
						final Integer _tmpMaxAge;
						if (_cursor.isNull(_cursorIndexOfMaxAge)) {
							_tmpMaxAge = null;
						} else {
							_tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
						}
						final int[] _tmpSleepRooms;
						final String _tmp_1;
						if (_cursor.isNull(_cursorIndexOfSleepRooms)) {
							_tmp_1 = null;
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfSleepRooms);
						}
						_tmpSleepRooms = intArrayConverter.fromJson(_tmp_1);
						final String _tmpDocument;
						if (_cursor.isNull(_cursorIndexOfDocument)) {
							_tmpDocument = null;
						} else {
							_tmpDocument = _cursor.getString(_cursorIndexOfDocument);
						}
						final String _tmpStartDate;
						if (_cursor.isNull(_cursorIndexOfStartDate)) {
							_tmpStartDate = null;
						} else {
							_tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
						}
						final String _tmpEndDate;
						if (_cursor.isNull(_cursorIndexOfEndDate)) {
							_tmpEndDate = null;
						} else {
							_tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
						}
						final int _tmpHasElevator;
						// The amenity flags and last_used_time are read without isNull checks, so
						// a NULL in those columns would arrive as 0.
						_tmpHasElevator = _cursor.getInt(_cursorIndexOfHasElevator);
						final int _tmpHasTerrace;
						_tmpHasTerrace = _cursor.getInt(_cursorIndexOfHasTerrace);
						final int _tmpHasParking;
						_tmpHasParking = _cursor.getInt(_cursorIndexOfHasParking);
						final int _tmpHasWarehouse;
						_tmpHasWarehouse = _cursor.getInt(_cursorIndexOfHasWarehouse);
						final long _tmpLastUsedTime;
						_tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
						// Arguments follow the constructor's parameter order. Swapping two values
						// of the same type, such as minFloor and maxFloor, would still compile but
						// would mix up the fields.
						_item = new FileSearchHistory(_tmpId,_tmpSearchText,_tmpRegionIds,_tmpOwnerName,_tmpOwnerPhone,_tmpTransactionType,_tmpDirection,_tmpEstateType,_tmpMinAmount,_tmpMaxAmount,_tmpMinAmountPerMeter,_tmpMaxAmountPerMeter,_tmpMinRentAmount,_tmpMaxRentAmount,_tmpMinArea,_tmpMaxArea,_tmpMinFloor,_tmpMaxFloor,_tmpMinUnitOfFloor,_tmpMaxUnitOfFloor,_tmpMinAge,_tmpMaxAge,_tmpSleepRooms,_tmpDocument,_tmpStartDate,_tmpEndDate,_tmpHasElevator,_tmpHasTerrace,_tmpHasParking,_tmpHasWarehouse,_tmpLastUsedTime);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
			
			// The pooled query is released only when this callable is finalized, because RxRoom
			// keeps calling call() for as long as the stream lives and each call reuses
			// _statement.
			@Override
			public void finalize() {
				_statement.release();
			}
		};
		// Streams the query results for the table names, run on the database's executor
		return RxRoom.createObservable(db, false, tableNames, queryCallable);
	}
	
	// Deletes by the contract's id inside a transaction. A contract that is not in the table
	// leaves the database unchanged and raises no error.
	@Override
	public void deleteContract(final Contract contract) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			contractDeletionAdapter.handle(contract);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Saves or replaces one customer; the region list is written as text in the same step.
	@Override
	public void saveCustomer(final Customer item) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			customerInsertionAdapter.insert(item);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Saves all customers in one transaction, so a failure on any one of them, such as a null
	// creation calendar, rolls back the rest.
	@Override
	public void saveCustomers(final List<Customer> items) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			customerInsertionAdapter.insert(items);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Blocking form of getSearchHistoryFlow: runs the same query once on the calling thread and
	// returns newest first. For last_used_time values 100, 300 and 200, the list comes back as
	// 300, 200, 100.
	@Override
	public List<FileSearchHistory> getSearchHistory() {
		final String _sql = "SELECT * FROM file_search_history ORDER BY last_used_time DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
			final int _cursorIndexOfRegionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "region_ids");
			final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
			final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
			final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
			final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
			final int _cursorIndexOfEstateType = CursorUtil.getColumnIndexOrThrow(_cursor, "estate_type");
			final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "min_amount");
			final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_amount");
			final int _cursorIndexOfMinAmountPerMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "min_amount_per_meter");
			final int _cursorIndexOfMaxAmountPerMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "max_amount_per_meter");
			final int _cursorIndexOfMinRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "min_rent_amount");
			final int _cursorIndexOfMaxRentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_rent_amount");
			final int _cursorIndexOfMinArea = CursorUtil.getColumnIndexOrThrow(_cursor, "min_area");
			final int _cursorIndexOfMaxArea = CursorUtil.getColumnIndexOrThrow(_cursor, "max_area");
			final int _cursorIndexOfMinFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "min_floor");
			final int _cursorIndexOfMaxFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "max_floor");
			final int _cursorIndexOfMinUnitOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "min_unit_of_floor");
			final int _cursorIndexOfMaxUnitOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "max_unit_of_floor");
			final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
			final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
			final int _cursorIndexOfSleepRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_rooms");
			final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
			final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
			final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
			final int _cursorIndexOfHasElevator = CursorUtil.getColumnIndexOrThrow(_cursor, "has_elevator");
			final int _cursorIndexOfHasTerrace = CursorUtil.getColumnIndexOrThrow(_cursor, "has_terrace");
			final int _cursorIndexOfHasParking = CursorUtil.getColumnIndexOrThrow(_cursor, "has_parking");
			final int _cursorIndexOfHasWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "has_warehouse");
			final int _cursorIndexOfLastUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_time");
			final List<FileSearchHistory> _result = new ArrayList<FileSearchHistory>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final FileSearchHistory _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final String _tmpSearchText;
				if (_cursor.isNull(_cursorIndexOfSearchText)) {
					_tmpSearchText = null;
				} else {
					_tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
				}
				final int[] _tmpRegionIds;
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfRegionIds)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getString(_cursorIndexOfRegionIds);
				}
				_tmpRegionIds = intArrayConverter.fromJson(_tmp);
				final String _tmpOwnerName;
				if (_cursor.isNull(_cursorIndexOfOwnerName)) {
					_tmpOwnerName = null;
				} else {
					_tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
				}
				final String _tmpOwnerPhone;
				if (_cursor.isNull(_cursorIndexOfOwnerPhone)) {
					_tmpOwnerPhone = null;
				} else {
					_tmpOwnerPhone = _cursor.getString(_cursorIndexOfOwnerPhone);
				}
				final String _tmpTransactionType;
				if (_cursor.isNull(_cursorIndexOfTransactionType)) {
					_tmpTransactionType = null;
				} else {
					_tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
				}
				final String _tmpDirection;
				if (_cursor.isNull(_cursorIndexOfDirection)) {
					_tmpDirection = null;
				} else {
					_tmpDirection = _cursor.getString(_cursorIndexOfDirection);
				}
				final String _tmpEstateType;
				if (_cursor.isNull(_cursorIndexOfEstateType)) {
					_tmpEstateType = null;
				} else {
					_tmpEstateType = _cursor.getString(_cursorIndexOfEstateType);
				}
				final Long _tmpMinAmount;
				if (_cursor.isNull(_cursorIndexOfMinAmount)) {
					_tmpMinAmount = null;
				} else {
					_tmpMinAmount = _cursor.getLong(_cursorIndexOfMinAmount);
				}
				final Long _tmpMaxAmount;
				if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
					_tmpMaxAmount = null;
				} else {
					_tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
				}
				final Long _tmpMinAmountPerMeter;
				if (_cursor.isNull(_cursorIndexOfMinAmountPerMeter)) {
					_tmpMinAmountPerMeter = null;
				} else {
					_tmpMinAmountPerMeter = _cursor.getLong(_cursorIndexOfMinAmountPerMeter);
				}
				final Long _tmpMaxAmountPerMeter;
				if (_cursor.isNull(_cursorIndexOfMaxAmountPerMeter)) {
					_tmpMaxAmountPerMeter = null;
				} else {
					_tmpMaxAmountPerMeter = _cursor.getLong(_cursorIndexOfMaxAmountPerMeter);
				}
				final Long _tmpMinRentAmount;
				if (_cursor.isNull(_cursorIndexOfMinRentAmount)) {
					_tmpMinRentAmount = null;
				} else {
					_tmpMinRentAmount = _cursor.getLong(_cursorIndexOfMinRentAmount);
				}
				final Long _tmpMaxRentAmount;
				if (_cursor.isNull(_cursorIndexOfMaxRentAmount)) {
					_tmpMaxRentAmount = null;
				} else {
					_tmpMaxRentAmount = _cursor.getLong(_cursorIndexOfMaxRentAmount);
				}
				final Integer _tmpMinArea;
				if (_cursor.isNull(_cursorIndexOfMinArea)) {
					_tmpMinArea = null;
				} else {
					_tmpMinArea = _cursor.getInt(_cursorIndexOfMinArea);
				}
				final Integer _tmpMaxArea;
				if (_cursor.isNull(_cursorIndexOfMaxArea)) {
					_tmpMaxArea = null;
				} else {
					_tmpMaxArea = _cursor.getInt(_cursorIndexOfMaxArea);
				}
				final Integer _tmpMinFloor;
				if (_cursor.isNull(_cursorIndexOfMinFloor)) {
					_tmpMinFloor = null;
				} else {
					_tmpMinFloor = _cursor.getInt(_cursorIndexOfMinFloor);
				}
				final Integer _tmpMaxFloor;
				if (_cursor.isNull(_cursorIndexOfMaxFloor)) {
					_tmpMaxFloor = null;
				} else {
					_tmpMaxFloor = _cursor.getInt(_cursorIndexOfMaxFloor);
				}
				final Integer _tmpMinUnitOfFloor;
				if (_cursor.isNull(_cursorIndexOfMinUnitOfFloor)) {
					_tmpMinUnitOfFloor = null;
				} else {
					_tmpMinUnitOfFloor = _cursor.getInt(_cursorIndexOfMinUnitOfFloor);
				}
				final Integer _tmpMaxUnitOfFloor;
				if (_cursor.isNull(_cursorIndexOfMaxUnitOfFloor)) {
					_tmpMaxUnitOfFloor = null;
				} else {
					_tmpMaxUnitOfFloor = _cursor.getInt(_cursorIndexOfMaxUnitOfFloor);
				}
				final Integer _tmpMinAge;
				if (_cursor.isNull(_cursorIndexOfMinAge)) {
					_tmpMinAge = null;
				} else {
					_tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
				}
				final Integer _tmpMaxAge;
				if (_cursor.isNull(_cursorIndexOfMaxAge)) {
					_tmpMaxAge = null;
				} else {
					_tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
				}
				final int[] _tmpSleepRooms;
				final String _tmp_1;
				if (_cursor.isNull(_cursorIndexOfSleepRooms)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getString(_cursorIndexOfSleepRooms);
				}
				_tmpSleepRooms = intArrayConverter.fromJson(_tmp_1);
				final String _tmpDocument;
				if (_cursor.isNull(_cursorIndexOfDocument)) {
					_tmpDocument = null;
				} else {
					_tmpDocument = _cursor.getString(_cursorIndexOfDocument);
				}
				final String _tmpStartDate;
				if (_cursor.isNull(_cursorIndexOfStartDate)) {
					_tmpStartDate = null;
				} else {
					_tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
				}
				final String _tmpEndDate;
				if (_cursor.isNull(_cursorIndexOfEndDate)) {
					_tmpEndDate = null;
				} else {
					_tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
				}
				final int _tmpHasElevator;
				_tmpHasElevator = _cursor.getInt(_cursorIndexOfHasElevator);
				final int _tmpHasTerrace;
				_tmpHasTerrace = _cursor.getInt(_cursorIndexOfHasTerrace);
				final int _tmpHasParking;
				_tmpHasParking = _cursor.getInt(_cursorIndexOfHasParking);
				final int _tmpHasWarehouse;
				_tmpHasWarehouse = _cursor.getInt(_cursorIndexOfHasWarehouse);
				final long _tmpLastUsedTime;
				_tmpLastUsedTime = _cursor.getLong(_cursorIndexOfLastUsedTime);
				_item = new FileSearchHistory(_tmpId,_tmpSearchText,_tmpRegionIds,_tmpOwnerName,_tmpOwnerPhone,_tmpTransactionType,_tmpDirection,_tmpEstateType,_tmpMinAmount,_tmpMaxAmount,_tmpMinAmountPerMeter,_tmpMaxAmountPerMeter,_tmpMinRentAmount,_tmpMaxRentAmount,_tmpMinArea,_tmpMaxArea,_tmpMinFloor,_tmpMaxFloor,_tmpMinUnitOfFloor,_tmpMaxUnitOfFloor,_tmpMinAge,_tmpMaxAge,_tmpSleepRooms,_tmpDocument,_tmpStartDate,_tmpEndDate,_tmpHasElevator,_tmpHasTerrace,_tmpHasParking,_tmpHasWarehouse,_tmpLastUsedTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed before the query goes back to the pool. Both steps happen even
			// when reading a row throws, so each call releases what it acquired.
			_cursor.close();
			_statement.release();
		}
	}
	
	// Removes the saved search with this id. An id with no matching row deletes nothing and raises
	// no error.
	@Override
	public void deleteSearchHistory(final int id) {
		database.assertNotSuspendingTransaction();
		// Takes the shared DELETE and holds it until it is released in finally; a caller that
		// acquires it in the meantime is given a separate statement.
		final SupportSQLiteStatement _stmt = searchHistoryDeleteStatement.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, id);
		database.beginTransaction();
		try {
			// The returned count of deleted rows is ignored, so the caller cannot tell whether a
			// row existed.
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
			// Frees the shared statement for reuse
			searchHistoryDeleteStatement.release(_stmt);
		}
	}
	
	// Saves or replaces one contract. Its end date sets time_in_ms, which decides its place in
	// getPagedContracts.
	@Override
	public void saveContract(final Contract item) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			contractInsertionAdapter.insert(item);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Factory for contract pages, using one query acquired per call. Each DataSource it creates
	// receives the factory, the database and that query.
	@Override
	public DataSource.Factory<Integer, Contract> getPagedContracts() {
		// No filter is applied: every stored contract is listed, the one with the largest
		// time_in_ms first.
		final String _sql = "SELECT * FROM contracts ORDER BY time_in_ms DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new DataSource.Factory<Integer, Contract>() {
			@Override
			public DataSource create() {
				return new ContractCursorReader(this, database, _statement, false, true, "contracts");
			}
		};
	}
	
	// Deletes by the customer's id in a transaction; only the id is used, and the rest of the
	// object is ignored.
	@Override
	public void deleteCustomer(final Customer customer) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			customerDeletionAdapter.handle(customer);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
	
	// Factory for customer pages, ordered by the creation time written at insert, newest first.
	@Override
	public DataSource.Factory<Integer, Customer> getPagedCustomers() {
		final String _sql = "SELECT * FROM customers ORDER BY time_in_ms DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new DataSource.Factory<Integer, Customer>() {
			@Override
			public DataSource create() {
				// Unlike the file and contract factories, this one passes the DAO itself as the
				// first argument, not the factory.
				return new CustomerCursorReader(EstateDaoImpl.this, database, _statement, false, true, "customers");
			}
		};
	}
	
	// Deferred delete: nothing runs until the Completable is subscribed, and each subscription
	// runs the delete again. The work runs on the subscribing thread, so the caller chooses the
	// scheduler.
	@Override
	public Completable deleteSearchHistoryAsync(final int id) {
		return Completable.fromCallable(new Callable<Object>() {
			@Override
			public Object call() {
				// Follows the same acquire, bind, run and release steps as deleteSearchHistory,
				// but without the suspending-transaction check.
				final SupportSQLiteStatement _stmt = searchHistoryDeleteStatement.acquire();
				int _argIndex = 1;
				_stmt.bindLong(_argIndex, id);
				database.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					database.setTransactionSuccessful();
				}
				finally {
					database.endTransaction();
					// Frees the shared statement for reuse
					searchHistoryDeleteStatement.release(_stmt);
				}
				// Completable.fromCallable ignores this value. Returning without an exception
				// completes the stream, while a thrown exception is delivered as onError.
				return null;
			}
		});
	}
	
	// Deletes the row whose id matches the File's id, whatever its type or bookmark flag, so the
	// file drops out of both getPagedFiles and getPagedBookmarkedFiles.
	@Override
	public void deleteFile(final File file) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			fileDeletionAdapter.handle(file);
			database.setTransactionSuccessful();
		}
		finally {
			database.endTransaction();
		}
	}
}
