package app.db.cursor;

import app.bundle.j_2;
import app.bundle.k_2;
import app.bundle.t_2;
import app.bundle.v_2;
import app.bundle.x_2;

import android.database.Cursor;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.model.Region;

import converter.IntArrayConverter;
import converter.JsonConverters;
import converter.RegionListAdapter;

import da.i_2;

import entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ke.l_2;

import app.model2.Broker;
import app.model2.Label;

import w0.g_2;

@SuppressWarnings({
		"deprecation",
		"unchecked",
		"rawtypes",
		"TryFinallyCanBeTryWithResources"
})
public final class EstateDaoImpl implements ContractRepository {
	
	// Every adapter, statement and query in this class runs against this database.
	public final t_2 database;
	
	// Turns a customer's region list into the JSON text stored in `regions`.
	public final JsonConverters regionConverter = new JsonConverters();
	
	// Stores regionIds and sleepRooms of search history as JSON text and reads them back into int
	// arrays.
	public final IntArrayConverter intArrayConverter = new IntArrayConverter();
	
	public final k_2<File> fileInsertionAdapter;
	
	public final k_2<Customer> customerInsertionAdapter;
	
	public final k_2<Contract> contractInsertionAdapter;
	
	public final k_2<SearchHistory> searchHistoryInsertionAdapter;
	
	public final j_2<File> fileDeletionAdapter;
	
	public final j_2<Customer> customerDeletionAdapter;
	
	public final j_2<Contract> contractDeletionAdapter;
	
	public final x_2 searchHistoryDeleteStatement;
	
	public EstateDaoImpl(t_2 __db) {
		this.database = __db;
		this.fileInsertionAdapter = new k_2<File>(__db) {
			@Override
			public String c() {
				// There are forty columns and forty placeholders, and each bind index below must
				// match its column's position in this list. Adding a column means changing the
				// list, the placeholder count and every later index together.
				return "INSERT OR REPLACE INTO `files` (`id`,`type`,`owner_name`,`owner_phone`,`address`,`transaction_type`,`direction`,`estate_type`,`area`,`amount`,`rent_amount`,`age`,`count_sleep_room`,`floor`,`unit_number_of_floor`,`unit_number`,`document`,`description`,`token`,`is_vip`,`has_elevator`,`has_terrace`,`has_parking`,`has_warehouse`,`is_bookmarked`,`accepted_at`,`created_at`,`updated_at`,`deleted_at`,`change_amount_percent`,`change_rent_amount_percent`,`time_in_ms`,`limit`,`name`,`createdAt`,`selected`,`firstName`,`lastName`,`summary`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void e(f1.e_2 stmt, File value) {
				// Primitive getters are bound directly and never store NULL. Object getters store
				// NULL when they return null.
				stmt.H0(1, value.getId());
				if (value.getType() == null) {
					stmt.V(2);
				} else {
					stmt.B(2, value.getType());
				}
				if (value.getOwnerName() == null) {
					stmt.V(3);
				} else {
					stmt.B(3, value.getOwnerName());
				}
				if (value.getOwnerPhone() == null) {
					stmt.V(4);
				} else {
					stmt.B(4, value.getOwnerPhone());
				}
				if (value.getAddress() == null) {
					stmt.V(5);
				} else {
					stmt.B(5, value.getAddress());
				}
				if (value.getTransactionType() == null) {
					stmt.V(6);
				} else {
					stmt.B(6, value.getTransactionType());
				}
				if (value.getDirection() == null) {
					stmt.V(7);
				} else {
					stmt.B(7, value.getDirection());
				}
				if (value.getEstateType() == null) {
					stmt.V(8);
				} else {
					stmt.B(8, value.getEstateType());
				}
				stmt.H0(9, value.getArea());
				stmt.H0(10, value.getAmount());
				stmt.H0(11, value.getRentAmount());
				stmt.H0(12, value.getAge());
				stmt.H0(13, value.getSleepRoomCount());
				stmt.H0(14, value.getFloor());
				stmt.H0(15, value.getUnitNumberOfFloor());
				stmt.H0(16, value.getUnitNumber());
				if (value.getDocument() == null) {
					stmt.V(17);
				} else {
					stmt.B(17, value.getDocument());
				}
				if (value.getDescription() == null) {
					stmt.V(18);
				} else {
					stmt.B(18, value.getDescription());
				}
				if (value.getToken() == null) {
					stmt.V(19);
				} else {
					stmt.B(19, value.getToken());
				}
				// Flags are bound through their byte getters, so these columns hold numbers, not
				// text.
				stmt.H0(20, value.getVipByte());
				stmt.H0(21, value.getHasElevatorByte());
				stmt.H0(22, value.getHasTerraceByte());
				stmt.H0(23, value.getHasParkingByte());
				stmt.H0(24, value.getHasWarehouseByte());
				stmt.H0(25, value.getBookmarkedByte());
				if (value.getAcceptedAt() == null) {
					stmt.V(26);
				} else {
					stmt.B(26, value.getAcceptedAt());
				}
				if (value.getCreatedAt() == null) {
					stmt.V(27);
				} else {
					stmt.B(27, value.getCreatedAt());
				}
				if (value.getUpdatedAt() == null) {
					stmt.V(28);
				} else {
					stmt.B(28, value.getUpdatedAt());
				}
				if (value.getDeletedAt() == null) {
					stmt.V(29);
				} else {
					stmt.B(29, value.getDeletedAt());
				}
				if (value.getChangeAmountPercent() == null) {
					stmt.V(30);
				} else {
					stmt.B(30, value.getChangeAmountPercent());
				}
				if (value.getChangeRentAmountPercent() == null) {
					stmt.V(31);
				} else {
					stmt.B(31, value.getChangeRentAmountPercent());
				}
				stmt.H0(32, value.getTypeTimeMillis());
				stmt.H0(33, value.getLimit());
				// Region, user and delete reason are flattened into the unprefixed columns 34 to
				// 40. Each nested object either fills its own columns or, when null, sets them all
				// to NULL.
				Region tmpRegion = value.getRegion();
				if (tmpRegion != null) {
					if (tmpRegion.getName() == null) {
						stmt.V(34);
					} else {
						stmt.B(34, tmpRegion.getName());
					}
					if (tmpRegion.getCreatedAt() == null) {
						stmt.V(35);
					} else {
						stmt.B(35, tmpRegion.getCreatedAt());
					}
					// A present region always writes 0 or 1 here, while a missing region writes
					// NULL to all three columns. So `selected` is the only column that tells a
					// missing region apart from one whose name and createdAt are both null.
					stmt.H0(36, tmpRegion.selected ? 1 : 0);
				} else {
					stmt.V(34);
					stmt.V(35);
					stmt.V(36);
				}
				Broker tmpUser = value.getUser();
				if (tmpUser != null) {
					if (tmpUser.getFirstName() == null) {
						stmt.V(37);
					} else {
						stmt.B(37, tmpUser.getFirstName());
					}
					if (tmpUser.getLastName() == null) {
						stmt.V(38);
					} else {
						stmt.B(38, tmpUser.getLastName());
					}
				} else {
					stmt.V(37);
					stmt.V(38);
				}
				Label tmpDeleteReason = value.getDeletedReason();
				if (tmpDeleteReason != null) {
					if (tmpDeleteReason.getSummary() == null) {
						stmt.V(39);
					} else {
						stmt.B(39, tmpDeleteReason.getSummary());
					}
					if (tmpDeleteReason.getColor() == null) {
						stmt.V(40);
					} else {
						stmt.B(40, tmpDeleteReason.getColor());
					}
				} else {
					stmt.V(39);
					stmt.V(40);
				}
			}
		};
		this.customerInsertionAdapter = new k_2<Customer>(__db) {
			@Override
			public String c() {
				// There are thirty-three columns, and the bind indices below follow this order.
				return "INSERT OR REPLACE INTO `customers` (`id`,`owner_name`,`owner_phone`,`user_id`,`regions`,`transaction_type`,`estate_type`,`direction`,`min_area`,`max_area`,`min_amount`,`max_amount`,`min_rent_amount`,`max_rent_amount`,`min_age`,`max_age`,`min_count_sleep_room`,`max_count_sleep_room`,`min_floor`,`max_floor`,`min_unit_number_of_floor`,`max_unit_number_of_floor`,`document`,`description`,`has_elevator`,`has_parking`,`has_terrace`,`has_warehouse`,`created_at`,`type`,`time_in_ms`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void e(f1.e_2 stmt, Customer value) {
				stmt.H0(1, value.getId());
				if (value.getOwnerName() == null) {
					stmt.V(2);
				} else {
					stmt.B(2, value.getOwnerName());
				}
				if (value.getOwnerPhone() == null) {
					stmt.V(3);
				} else {
					stmt.B(3, value.getOwnerPhone());
				}
				stmt.H0(4, value.getUserId());
				// Regions are stored as JSON text
				final JsonConverters converters = regionConverter;
				final List<Region> regions = value.getRegions();
				final String tmp;
				// A null list stores NULL. Only a non-null list, even an empty one, is turned into
				// JSON.
				if (regions == null) {
					tmp = null;
				} else {
					tmp = new i_2().f(regions, new RegionListAdapter(converters).b);
				}
				if (tmp == null) {
					stmt.V(5);
				} else {
					stmt.B(5, tmp);
				}
				if (value.getTransactionType() == null) {
					stmt.V(6);
				} else {
					stmt.B(6, value.getTransactionType());
				}
				if (value.getEstateType() == null) {
					stmt.V(7);
				} else {
					stmt.B(7, value.getEstateType());
				}
				if (value.getDirection() == null) {
					stmt.V(8);
				} else {
					stmt.B(8, value.getDirection());
				}
				// An unset bound writes NULL, not 0, so it stays distinct from a bound of zero.
				// For example, a null min area and a min area of 0 are stored differently.
				if (value.getMinArea() == null) {
					stmt.V(9);
				} else {
					stmt.H0(9, value.getMinArea());
				}
				if (value.getMaxArea() == null) {
					stmt.V(10);
				} else {
					stmt.H0(10, value.getMaxArea());
				}
				if (value.getMinAmount() == null) {
					stmt.V(11);
				} else {
					stmt.H0(11, value.getMinAmount());
				}
				if (value.getMaxAmount() == null) {
					stmt.V(12);
				} else {
					stmt.H0(12, value.getMaxAmount());
				}
				if (value.getMinRentAmount() == null) {
					stmt.V(13);
				} else {
					stmt.H0(13, value.getMinRentAmount());
				}
				if (value.getMaxRentAmount() == null) {
					stmt.V(14);
				} else {
					stmt.H0(14, value.getMaxRentAmount());
				}
				if (value.getMinAge() == null) {
					stmt.V(15);
				} else {
					stmt.H0(15, value.getMinAge());
				}
				if (value.getMaxAge() == null) {
					stmt.V(16);
				} else {
					stmt.H0(16, value.getMaxAge());
				}
				if (value.getMinSleepRoomCount() == null) {
					stmt.V(17);
				} else {
					stmt.H0(17, value.getMinSleepRoomCount());
				}
				if (value.getMaxSleepRoomCount() == null) {
					stmt.V(18);
				} else {
					stmt.H0(18, value.getMaxSleepRoomCount());
				}
				if (value.getMinFloor() == null) {
					stmt.V(19);
				} else {
					stmt.H0(19, value.getMinFloor());
				}
				if (value.getMaxFloor() == null) {
					stmt.V(20);
				} else {
					stmt.H0(20, value.getMaxFloor());
				}
				if (value.getMinUnitNumberOfFloor() == null) {
					stmt.V(21);
				} else {
					stmt.H0(21, value.getMinUnitNumberOfFloor());
				}
				if (value.getMaxUnitNumberOfFloor() == null) {
					stmt.V(22);
				} else {
					stmt.H0(22, value.getMaxUnitNumberOfFloor());
				}
				if (value.getDocument() == null) {
					stmt.V(23);
				} else {
					stmt.B(23, value.getDocument());
				}
				if (value.getDescription() == null) {
					stmt.V(24);
				} else {
					stmt.B(24, value.getDescription());
				}
				stmt.H0(25, value.getHasElevatorByte());
				stmt.H0(26, value.getHasParkingByte());
				stmt.H0(27, value.getHasTerraceByte());
				stmt.H0(28, value.getHasWarehouseByte());
				if (value.getCreatedAt() == null) {
					stmt.V(29);
				} else {
					stmt.B(29, value.getCreatedAt());
				}
				if (value.getType() == null) {
					stmt.V(30);
				} else {
					stmt.B(30, value.getType());
				}
				// time_in_ms comes from the created-at calendar, not from the created_at text in
				// position 29, and getPagedCustomers sorts on it. A null calendar throws here,
				// before the row is written.
				stmt.H0(31, value.getCreatedAtCalendar().getTimeInMillis());
				Broker tmpUser = value.getUser();
				if (tmpUser != null) {
					if (tmpUser.getFirstName() == null) {
						stmt.V(32);
					} else {
						stmt.B(32, tmpUser.getFirstName());
					}
					if (tmpUser.getLastName() == null) {
						stmt.V(33);
					} else {
						stmt.B(33, tmpUser.getLastName());
					}
				} else {
					stmt.V(32);
					stmt.V(33);
				}
			}
		};
		this.contractInsertionAdapter = new k_2<Contract>(__db) {
			@Override
			public String c() {
				// There are nine columns, and bind positions 1 to 9 follow this order.
				return "INSERT OR REPLACE INTO `contracts` (`id`,`owner_name`,`owner_phone`,`tenant_name`,`tenant_phone`,`description`,`end_date`,`created_at`,`time_in_ms`) VALUES (?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void e(f1.e_2 stmt, Contract value) {
				stmt.H0(1, value.getId());
				if (value.getOwnerName() == null) {
					stmt.V(2);
				} else {
					stmt.B(2, value.getOwnerName());
				}
				if (value.getOwnerPhone() == null) {
					stmt.V(3);
				} else {
					stmt.B(3, value.getOwnerPhone());
				}
				if (value.getTenantName() == null) {
					stmt.V(4);
				} else {
					stmt.B(4, value.getTenantName());
				}
				if (value.getTenantPhone() == null) {
					stmt.V(5);
				} else {
					stmt.B(5, value.getTenantPhone());
				}
				if (value.getDescription() == null) {
					stmt.V(6);
				} else {
					stmt.B(6, value.getDescription());
				}
				if (value.getEndDate() == null) {
					stmt.V(7);
				} else {
					stmt.B(7, value.getEndDate());
				}
				if (value.getCreatedAt() == null) {
					stmt.V(8);
				} else {
					stmt.B(8, value.getCreatedAt());
				}
				// For contracts, time_in_ms comes from the end-date calendar, not from created_at,
				// so getPagedContracts lists the latest end date first. A null calendar throws
				// here, inside the open transaction, before the row is written.
				stmt.H0(9, value.getEndDateCalendar().getTimeInMillis());
			}
		};
		this.searchHistoryInsertionAdapter = new k_2<SearchHistory>(__db) {
			@Override
			public String c() {
				// The first value goes through nullif(?, 0), so an id of 0 is stored as NULL and
				// the table picks the key. Any other id is written as given and, under INSERT OR
				// REPLACE, overwrites a row it conflicts with.
				return "INSERT OR REPLACE INTO `file_search_history` (`id`,`search_text`,`region_ids`,`owner_name`,`owner_phone`,`transaction_type`,`direction`,`estate_type`,`min_amount`,`max_amount`,`min_amount_per_meter`,`max_amount_per_meter`,`min_rent_amount`,`max_rent_amount`,`min_area`,`max_area`,`min_floor`,`max_floor`,`min_unit_of_floor`,`max_unit_of_floor`,`min_age`,`max_age`,`sleep_rooms`,`document`,`start_date`,`end_date`,`has_elevator`,`has_terrace`,`has_parking`,`has_warehouse`,`last_used_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void e(f1.e_2 stmt, SearchHistory value) {
				stmt.H0(1, value.id);
				if (value.searchText == null) {
					stmt.V(2);
				} else {
					stmt.B(2, value.searchText);
				}
				// The null check covers a null result from toJson, which is then stored as NULL.
				// sleepRooms at position 23 follows the same rule.
				final String tmp = intArrayConverter.toJson(value.regionIds);
				if (tmp == null) {
					stmt.V(3);
				} else {
					stmt.B(3, tmp);
				}
				if (value.ownerName == null) {
					stmt.V(4);
				} else {
					stmt.B(4, value.ownerName);
				}
				if (value.ownerPhone == null) {
					stmt.V(5);
				} else {
					stmt.B(5, value.ownerPhone);
				}
				if (value.transactionType == null) {
					stmt.V(6);
				} else {
					stmt.B(6, value.transactionType);
				}
				if (value.direction == null) {
					stmt.V(7);
				} else {
					stmt.B(7, value.direction);
				}
				if (value.estateType == null) {
					stmt.V(8);
				} else {
					stmt.B(8, value.estateType);
				}
				if (value.minAmount == null) {
					stmt.V(9);
				} else {
					stmt.H0(9, value.minAmount);
				}
				if (value.maxAmount == null) {
					stmt.V(10);
				} else {
					stmt.H0(10, value.maxAmount);
				}
				if (value.minAmountPerMeter == null) {
					stmt.V(11);
				} else {
					stmt.H0(11, value.minAmountPerMeter);
				}
				if (value.maxAmountPerMeter == null) {
					stmt.V(12);
				} else {
					stmt.H0(12, value.maxAmountPerMeter);
				}
				if (value.minRentAmount == null) {
					stmt.V(13);
				} else {
					stmt.H0(13, value.minRentAmount);
				}
				if (value.maxRentAmount == null) {
					stmt.V(14);
				} else {
					stmt.H0(14, value.maxRentAmount);
				}
				if (value.minArea == null) {
					stmt.V(15);
				} else {
					stmt.H0(15, value.minArea);
				}
				if (value.maxArea == null) {
					stmt.V(16);
				} else {
					stmt.H0(16, value.maxArea);
				}
				if (value.minFloor == null) {
					stmt.V(17);
				} else {
					stmt.H0(17, value.minFloor);
				}
				if (value.maxFloor == null) {
					stmt.V(18);
				} else {
					stmt.H0(18, value.maxFloor);
				}
				if (value.minUnitOfFloor == null) {
					stmt.V(19);
				} else {
					stmt.H0(19, value.minUnitOfFloor);
				}
				if (value.maxUnitOfFloor == null) {
					stmt.V(20);
				} else {
					stmt.H0(20, value.maxUnitOfFloor);
				}
				if (value.minAge == null) {
					stmt.V(21);
				} else {
					stmt.H0(21, value.minAge);
				}
				if (value.maxAge == null) {
					stmt.V(22);
				} else {
					stmt.H0(22, value.maxAge);
				}
				final String tmp_1 = intArrayConverter.toJson(value.sleepRooms);
				if (tmp_1 == null) {
					stmt.V(23);
				} else {
					stmt.B(23, tmp_1);
				}
				if (value.document == null) {
					stmt.V(24);
				} else {
					stmt.B(24, value.document);
				}
				if (value.startDate == null) {
					stmt.V(25);
				} else {
					stmt.B(25, value.startDate);
				}
				if (value.endDate == null) {
					stmt.V(26);
				} else {
					stmt.B(26, value.endDate);
				}
				// The four flags and last_used_time are primitives, so they are always stored and
				// never NULL.
				stmt.H0(27, value.hasElevator);
				stmt.H0(28, value.hasTerrace);
				stmt.H0(29, value.hasParking);
				stmt.H0(30, value.hasWarehouse);
				stmt.H0(31, value.lastUsedTime);
			}
		};
		this.fileDeletionAdapter = new j_2<File>(__db) {
			@Override
			public String c() {
				// Deletion matches on id alone, and the other fields of the passed object are
				// ignored. An id with no row deletes nothing.
				return "DELETE FROM `files` WHERE `id` = ?";
			}
			
			@Override
			public void e(f1.e_2 stmt, File value) {
				stmt.H0(1, value.getId());
			}
		};
		this.customerDeletionAdapter = new j_2<Customer>(__db) {
			@Override
			public String c() {
				return "DELETE FROM `customers` WHERE `id` = ?";
			}
			
			@Override
			public void e(f1.e_2 stmt, Customer value) {
				stmt.H0(1, value.getId());
			}
		};
		this.contractDeletionAdapter = new j_2<Contract>(__db) {
			@Override
			public String c() {
				return "DELETE FROM `contracts` WHERE `id` = ?";
			}
			
			@Override
			public void e(f1.e_2 stmt, Contract value) {
				stmt.H0(1, value.getId());
			}
		};
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		// This single statement with one placeholder is shared by deleteSearchHistory and
		// deleteSearchHistoryAsync.
		searchHistoryDeleteStatement = new x_2(__db) {
			@Override
			public String c() {
				return "DELETE FROM file_search_history WHERE id = ?";
			}
		};
	}
	
	@Override
	public void insertFiles(final List<File> items) {
		// The whole list is written in one call between h() and i(). m() is reached only if every
		// item is written, and i() runs on both paths.
		database.b();
		database.a();
		database.h();
		try {
			fileInsertionAdapter.f(items);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public g_2.b_2<Integer, File> getPagedFiles() {
		// Only PERSONAL and SHARE_USER files are listed, newest time_in_ms first. Files of any
		// other type, or with a NULL type, never appear here.
		final String _sql = "SELECT * FROM files WHERE type = 'PERSONAL' OR type = 'SHARE_USER' ORDER BY time_in_ms DESC";
		final v_2 _statement = v_2.E(_sql, 0);
		return new g_2.b_2<Integer, File>() {
			@Override
			public g_2 a() {
				// Each reader made by this factory gets the same _statement built above, along
				// with the "files" table name.
				return new FileCursorReader(this, database, _statement, false, true, "files");
			}
		};
	}
	
	@Override
	public void insertFile(final File item) {
		database.b();
		database.a();
		database.h();
		try {
			fileInsertionAdapter.g(item);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public void insertSearchHistory(final SearchHistory item) {
		database.b();
		database.a();
		database.h();
		try {
			searchHistoryInsertionAdapter.g(item);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public g_2.b_2<Integer, File> getPagedBookmarkedFiles() {
		// Rows are listed only when the stored value is exactly 1, newest time_in_ms first.
		final String _sql = "SELECT * FROM files WHERE is_bookmarked = 1 ORDER BY time_in_ms DESC";
		final v_2 _statement = v_2.E(_sql, 0);
		return new g_2.b_2<Integer, File>() {
			@Override
			public g_2 a() {
				return new BookmarkedFilePagingSource(this, database, _statement, false, true, "files");
			}
		};
	}
	
	@Override
	public void insertContracts(final List<Contract> items) {
		database.b();
		database.a();
		database.h();
		try {
			contractInsertionAdapter.f(items);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public ke.g_2<List<SearchHistory>> getSearchHistoryFlow() {
		final String _sql = "SELECT * FROM file_search_history ORDER BY last_used_time DESC";
		final v_2 _statement = v_2.E(_sql, 0);
		final t_2 db = database;
		final String[] tableNames = {"file_search_history"};
		// The same _statement is reused every time this callable runs, so it is released in
		// finalize rather than after each run.
		final Callable<List<SearchHistory>> queryCallable = new Callable<List<SearchHistory>>() {
			@Override
			public List<SearchHistory> call() {
				// Each run opens its own cursor and closes it in finally. An empty table gives an
				// empty list, never null.
				final Cursor _cursor = e1.c_2.a(database, _statement, false, null);
				try {
					final int _cursorIndexOfId = e1.b_2.a(_cursor, "id");
					final int _cursorIndexOfSearchText = e1.b_2.a(_cursor, "search_text");
					final int _cursorIndexOfRegionIds = e1.b_2.a(_cursor, "region_ids");
					final int _cursorIndexOfOwnerName = e1.b_2.a(_cursor, "owner_name");
					final int _cursorIndexOfOwnerPhone = e1.b_2.a(_cursor, "owner_phone");
					final int _cursorIndexOfTransactionType = e1.b_2.a(_cursor, "transaction_type");
					final int _cursorIndexOfDirection = e1.b_2.a(_cursor, "direction");
					final int _cursorIndexOfEstateType = e1.b_2.a(_cursor, "estate_type");
					final int _cursorIndexOfMinAmount = e1.b_2.a(_cursor, "min_amount");
					final int _cursorIndexOfMaxAmount = e1.b_2.a(_cursor, "max_amount");
					final int _cursorIndexOfMinAmountPerMeter = e1.b_2.a(_cursor, "min_amount_per_meter");
					final int _cursorIndexOfMaxAmountPerMeter = e1.b_2.a(_cursor, "max_amount_per_meter");
					final int _cursorIndexOfMinRentAmount = e1.b_2.a(_cursor, "min_rent_amount");
					final int _cursorIndexOfMaxRentAmount = e1.b_2.a(_cursor, "max_rent_amount");
					final int _cursorIndexOfMinArea = e1.b_2.a(_cursor, "min_area");
					final int _cursorIndexOfMaxArea = e1.b_2.a(_cursor, "max_area");
					final int _cursorIndexOfMinFloor = e1.b_2.a(_cursor, "min_floor");
					final int _cursorIndexOfMaxFloor = e1.b_2.a(_cursor, "max_floor");
					final int _cursorIndexOfMinUnitOfFloor = e1.b_2.a(_cursor, "min_unit_of_floor");
					final int _cursorIndexOfMaxUnitOfFloor = e1.b_2.a(_cursor, "max_unit_of_floor");
					final int _cursorIndexOfMinAge = e1.b_2.a(_cursor, "min_age");
					final int _cursorIndexOfMaxAge = e1.b_2.a(_cursor, "max_age");
					final int _cursorIndexOfSleepRooms = e1.b_2.a(_cursor, "sleep_rooms");
					final int _cursorIndexOfDocument = e1.b_2.a(_cursor, "document");
					final int _cursorIndexOfStartDate = e1.b_2.a(_cursor, "start_date");
					final int _cursorIndexOfEndDate = e1.b_2.a(_cursor, "end_date");
					final int _cursorIndexOfHasElevator = e1.b_2.a(_cursor, "has_elevator");
					final int _cursorIndexOfHasTerrace = e1.b_2.a(_cursor, "has_terrace");
					final int _cursorIndexOfHasParking = e1.b_2.a(_cursor, "has_parking");
					final int _cursorIndexOfHasWarehouse = e1.b_2.a(_cursor, "has_warehouse");
					final int _cursorIndexOfLastUsedTime = e1.b_2.a(_cursor, "last_used_time");
					// The list is sized from getCount, so it does not grow while rows are added.
					final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final SearchHistory _item;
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
						// A NULL column reaches fromJson as null, and the converter decides what
						// array comes back.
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
						// The argument order must match SearchHistory's constructor, which takes
						// the same 31 values in column order.
						_item = new SearchHistory(_tmpId,_tmpSearchText,_tmpRegionIds,_tmpOwnerName,_tmpOwnerPhone,_tmpTransactionType,_tmpDirection,_tmpEstateType,_tmpMinAmount,_tmpMaxAmount,_tmpMinAmountPerMeter,_tmpMaxAmountPerMeter,_tmpMinRentAmount,_tmpMaxRentAmount,_tmpMinArea,_tmpMaxArea,_tmpMinFloor,_tmpMaxFloor,_tmpMinUnitOfFloor,_tmpMaxUnitOfFloor,_tmpMinAge,_tmpMaxAge,_tmpSleepRooms,_tmpDocument,_tmpStartDate,_tmpEndDate,_tmpHasElevator,_tmpHasTerrace,_tmpHasParking,_tmpHasWarehouse,_tmpLastUsedTime);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
			
			// The statement is released only when this callable is finalized, because every run
			// shares it.
			@Override
			public void finalize() {
				_statement.b0();
			}
		};
		// Streams the query results for the table names, run on the database's executor
		Object marker = d1.e_2.a;
		Executor executor = db.b;
		l_2 scheduler = ze.a_2.a;
		// Both subscribing and observing use this one scheduler, built on the database's executor.
		ve.c_2 executorScheduler = new ve.c_2(executor, false, false);
		se.a_2 queryMaybe = new se.a_2<>(queryCallable);
		d1.a_2 tableSource = new d1.a_2(tableNames, db);
		ke.g_2 tableStream = new te.b_2<>(tableSource).d(executorScheduler);
		ke.g_2 observedStream = new te.g_2<>(tableStream, executorScheduler).a(executorScheduler);
		d1.c_2 queryMapper = new d1.c_2(queryMaybe);
		return new te.c_2<>(observedStream, queryMapper, false);
	}
	
	@Override
	public void deleteContract(final Contract contract) {
		database.b();
		database.a();
		database.h();
		try {
			contractDeletionAdapter.f(contract);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public void insertCustomer(final Customer item) {
		database.b();
		database.a();
		database.h();
		try {
			customerInsertionAdapter.g(item);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public void insertCustomers(final List<Customer> items) {
		database.b();
		database.a();
		database.h();
		try {
			customerInsertionAdapter.f(items);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public List<SearchHistory> getSearchHistory() {
		final String _sql = "SELECT * FROM file_search_history ORDER BY last_used_time DESC";
		final v_2 _statement = v_2.E(_sql, 0);
		database.b();
		final Cursor _cursor = e1.c_2.a(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = e1.b_2.a(_cursor, "id");
			final int _cursorIndexOfSearchText = e1.b_2.a(_cursor, "search_text");
			final int _cursorIndexOfRegionIds = e1.b_2.a(_cursor, "region_ids");
			final int _cursorIndexOfOwnerName = e1.b_2.a(_cursor, "owner_name");
			final int _cursorIndexOfOwnerPhone = e1.b_2.a(_cursor, "owner_phone");
			final int _cursorIndexOfTransactionType = e1.b_2.a(_cursor, "transaction_type");
			final int _cursorIndexOfDirection = e1.b_2.a(_cursor, "direction");
			final int _cursorIndexOfEstateType = e1.b_2.a(_cursor, "estate_type");
			final int _cursorIndexOfMinAmount = e1.b_2.a(_cursor, "min_amount");
			final int _cursorIndexOfMaxAmount = e1.b_2.a(_cursor, "max_amount");
			final int _cursorIndexOfMinAmountPerMeter = e1.b_2.a(_cursor, "min_amount_per_meter");
			final int _cursorIndexOfMaxAmountPerMeter = e1.b_2.a(_cursor, "max_amount_per_meter");
			final int _cursorIndexOfMinRentAmount = e1.b_2.a(_cursor, "min_rent_amount");
			final int _cursorIndexOfMaxRentAmount = e1.b_2.a(_cursor, "max_rent_amount");
			final int _cursorIndexOfMinArea = e1.b_2.a(_cursor, "min_area");
			final int _cursorIndexOfMaxArea = e1.b_2.a(_cursor, "max_area");
			final int _cursorIndexOfMinFloor = e1.b_2.a(_cursor, "min_floor");
			final int _cursorIndexOfMaxFloor = e1.b_2.a(_cursor, "max_floor");
			final int _cursorIndexOfMinUnitOfFloor = e1.b_2.a(_cursor, "min_unit_of_floor");
			final int _cursorIndexOfMaxUnitOfFloor = e1.b_2.a(_cursor, "max_unit_of_floor");
			final int _cursorIndexOfMinAge = e1.b_2.a(_cursor, "min_age");
			final int _cursorIndexOfMaxAge = e1.b_2.a(_cursor, "max_age");
			final int _cursorIndexOfSleepRooms = e1.b_2.a(_cursor, "sleep_rooms");
			final int _cursorIndexOfDocument = e1.b_2.a(_cursor, "document");
			final int _cursorIndexOfStartDate = e1.b_2.a(_cursor, "start_date");
			final int _cursorIndexOfEndDate = e1.b_2.a(_cursor, "end_date");
			final int _cursorIndexOfHasElevator = e1.b_2.a(_cursor, "has_elevator");
			final int _cursorIndexOfHasTerrace = e1.b_2.a(_cursor, "has_terrace");
			final int _cursorIndexOfHasParking = e1.b_2.a(_cursor, "has_parking");
			final int _cursorIndexOfHasWarehouse = e1.b_2.a(_cursor, "has_warehouse");
			final int _cursorIndexOfLastUsedTime = e1.b_2.a(_cursor, "last_used_time");
			// The list is sized from getCount, and an empty table returns an empty list.
			final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SearchHistory _item;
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
				_item = new SearchHistory(_tmpId,_tmpSearchText,_tmpRegionIds,_tmpOwnerName,_tmpOwnerPhone,_tmpTransactionType,_tmpDirection,_tmpEstateType,_tmpMinAmount,_tmpMaxAmount,_tmpMinAmountPerMeter,_tmpMaxAmountPerMeter,_tmpMinRentAmount,_tmpMaxRentAmount,_tmpMinArea,_tmpMaxArea,_tmpMinFloor,_tmpMaxFloor,_tmpMinUnitOfFloor,_tmpMaxUnitOfFloor,_tmpMinAge,_tmpMaxAge,_tmpSleepRooms,_tmpDocument,_tmpStartDate,_tmpEndDate,_tmpHasElevator,_tmpHasTerrace,_tmpHasParking,_tmpHasWarehouse,_tmpLastUsedTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// The statement is released after every call, since this method builds a new one each
			// time.
			_statement.b0();
		}
	}
	
	@Override
	public void deleteSearchHistory(final int id) {
		// The statement is taken and bound before h(). i() then runs before the statement is
		// handed back in the finally block.
		database.b();
		final f1.e_2 _stmt = searchHistoryDeleteStatement.a();
		int _argIndex = 1;
		_stmt.H0(_argIndex, id);
		database.a();
		database.h();
		try {
			_stmt.N();
			database.m();
		}
		finally {
			database.i();
			// Frees the shared statement for reuse
			if (_stmt == searchHistoryDeleteStatement.c) {
				searchHistoryDeleteStatement.a.set(false);
			}
		}
	}
	
	@Override
	public void insertContract(final Contract item) {
		database.b();
		database.a();
		database.h();
		try {
			contractInsertionAdapter.g(item);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public g_2.b_2<Integer, Contract> getPagedContracts() {
		// time_in_ms for contracts is filled from the end date, so the latest end date comes
		// first.
		final String _sql = "SELECT * FROM contracts ORDER BY time_in_ms DESC";
		final v_2 _statement = v_2.E(_sql, 0);
		return new g_2.b_2<Integer, Contract>() {
			@Override
			public g_2 a() {
				return new ContractCursorReader(this, database, _statement, false, true, "contracts");
			}
		};
	}
	
	@Override
	public void deleteCustomer(final Customer customer) {
		database.b();
		database.a();
		database.h();
		try {
			customerDeletionAdapter.f(customer);
			database.m();
		}
		finally {
			database.i();
		}
	}
	
	@Override
	public g_2.b_2<Integer, Customer> getPagedCustomers() {
		// time_in_ms for customers is filled from the created-at calendar, so the most recently
		// created comes first.
		final String _sql = "SELECT * FROM customers ORDER BY time_in_ms DESC";
		final v_2 _statement = v_2.E(_sql, 0);
		return new g_2.b_2<Integer, Customer>() {
			@Override
			public g_2 a() {
				return new CustomerCursorReader(this, database, _statement, false, true, "customers");
			}
		};
	}
	
	@Override
	public ke.a_2 deleteSearchHistoryAsync(final int id) {
		// The delete runs when this callable is invoked, not when the method returns. Unlike
		// deleteSearchHistory, it does not call database.b() first.
		return new re.a_2(new Callable<Object>() {
			@Override
			public Object call() {
				final f1.e_2 _stmt = searchHistoryDeleteStatement.a();
				int _argIndex = 1;
				_stmt.H0(_argIndex, id);
				database.a();
				database.h();
				try {
					_stmt.N();
					database.m();
				}
				finally {
					database.i();
					// Frees the shared statement for reuse
					if (_stmt == searchHistoryDeleteStatement.c) {
						searchHistoryDeleteStatement.a.set(false);
					}
				}
				return null;
			}
		});
	}
	
	@Override
	public void deleteFile(final File file) {
		database.b();
		database.a();
		database.h();
		try {
			fileDeletionAdapter.f(file);
			database.m();
		}
		finally {
			database.i();
		}
	}
}
